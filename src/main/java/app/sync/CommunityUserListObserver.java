/*
 * Observes the user list for one topic of a community. For each non-null list it queues a
 * CommunityUserListTransaction on the disk executor, which carries the repository, both ids and
 * the users callback.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityUserListModel;

import androidx.lifecycle.Observer;

public final class CommunityUserListObserver implements Observer {
    public final CommunityRepository.UsersCallback callback;
    public final int communityId;
    public final CommunityRepository repository;
    public final int topicId;

    public CommunityUserListObserver(CommunityRepository communityRepository, int communityId, int topicId, CommunityRepository.UsersCallback usersCallback) {
        this.repository = communityRepository;
        this.communityId = communityId;
        this.topicId = topicId;
        this.callback = usersCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        CommunityUserListModel communityUserListModel = (CommunityUserListModel) obj;
        // Null values are ignored, so neither the transaction nor the callback runs for them.
        if (communityUserListModel != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityUserListTransaction(this.repository, this.communityId, this.topicId, communityUserListModel, this.callback));
        }
    }
}
