/*
 * Observes a community-folders value and, when it is non-null, queues a
 * CommunityFoldersUpdateTask2 on the disk-IO executor. That task has the CommunityRepository
 * captured here save the folders under the folder id given at construction.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class CommunityFoldersObserver3 implements Observer
{

	public final CommunityRepository presenter;
	public final int                 folderId;

	public CommunityFoldersObserver3(final CommunityRepository presenter, final int folderId)
	{
		super();
		this.presenter = presenter;
		this.folderId = folderId;
	}

	@Override
	public final void onChanged(final Object t)
	{
		CommunityRepository pres = this.presenter;
		int fId = this.folderId;
		CommunityFoldersHashModel folders = (CommunityFoldersHashModel)t;
		if (folders != null) { AppExecutors.getInstance().diskIO.execute(new CommunityFoldersUpdateTask2(pres, fId, folders)); }
    }
}
