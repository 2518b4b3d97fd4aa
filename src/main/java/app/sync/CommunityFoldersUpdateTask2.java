/*
 * Runnable queued by CommunityFoldersObserver3 that saves a fetched folders response through the
 * given CommunityRepository under the folder id. It passes null as the last saveFolders argument
 * and deletes nothing first.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class CommunityFoldersUpdateTask2 implements Runnable
{

	public final CommunityRepository       presenter;
	public final CommunityFoldersHashModel folders;
	public final int                       folderId;

	public CommunityFoldersUpdateTask2(final CommunityRepository presenter,
	                                   final int folderId,
	                                   final CommunityFoldersHashModel folders)
	{
		super();
		this.presenter = presenter;
		this.folderId = folderId;
		this.folders = folders;
	}

	@Override
	public final void run()
	{
		this.presenter.saveFolders(this.folderId, this.folders.getData(), null);
	}
}
