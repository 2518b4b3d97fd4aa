/*
 * Observes refreshed folder data for one community and queues a CommunityFoldersRefreshTask on the
 * disk executor for each non-null value. No callback is involved, unlike the save path.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import androidx.lifecycle.Observer;

public final class CommunityFoldersSyncObserver2 implements Observer {
    public final int communityId;
    public final CommunityRepository repository;

    public CommunityFoldersSyncObserver2(CommunityRepository communityRepository, int communityId) {
        this.repository = communityRepository;
        this.communityId = communityId;
    }

    @Override
    public final void onChanged(Object obj) {
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel) obj;
        // Null values are ignored, so a null emission never reaches the refresh task.
        if (communityFoldersHashModel != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityFoldersRefreshTask(this.repository, this.communityId, communityFoldersHashModel));
        }
    }
}
