/*
 * Observes a community's topic folders response. For each non-null value it queues a
 * CommunityFoldersSaveTask on the disk executor, passing the repository, the community id and the
 * caller's callback along with the data.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import androidx.lifecycle.Observer;

public final class CommunityFoldersObserver5 implements Observer {
    /**
     * Callback handed on to the save task; this observer never calls it itself.
     */
    public final CommunityRepository.TopicFoldersCallback callback;
    public final int communityId;
    public final CommunityRepository repository;

    public CommunityFoldersObserver5(CommunityRepository communityRepository, int communityId, CommunityRepository.TopicFoldersCallback topicFoldersCallback) {
        this.repository = communityRepository;
        this.communityId = communityId;
        this.callback = topicFoldersCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel) obj;
        // The save runs on the disk I/O executor, so onChanged returns at once on the observer's
        // thread.
        if (communityFoldersHashModel != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityFoldersSaveTask(this.repository, this.communityId, communityFoldersHashModel, this.callback));
        }
    }
}
