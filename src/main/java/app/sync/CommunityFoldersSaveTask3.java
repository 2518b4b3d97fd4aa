/*
 * Runnable that saves a fetched folders response through the given CommunityRepository under a
 * folder id, passing null as the last saveFolders argument. Its run makes the same call as
 * CommunityFoldersUpdateTask2 and CommunityFoldersRefreshTask2.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class CommunityFoldersSaveTask3 implements Runnable
{

	public final CommunityRepository       presenter;
	public final int                       folderId;
	public final CommunityFoldersHashModel folders;

	public CommunityFoldersSaveTask3(final CommunityRepository presenter,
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
