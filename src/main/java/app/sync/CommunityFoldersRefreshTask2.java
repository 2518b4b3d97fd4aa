/*
 * Runnable that hands the data of a fetched folders response to CommunityRepository.saveFolders
 * under a folder id, with null as the third argument. Unlike CommunityFoldersSyncTask, it deletes
 * no stored folders or topics first.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class CommunityFoldersRefreshTask2 implements Runnable
{

	public final CommunityRepository       presenter;
	public final CommunityFoldersHashModel folders;
	public final int                       folderId;

	public CommunityFoldersRefreshTask2(final CommunityRepository presenter,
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
		final int fId = this.folderId;

		this.presenter.saveFolders(fId, this.folders.getData(), null);
	}
	
}
