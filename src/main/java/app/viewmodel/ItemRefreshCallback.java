/*
 * Passes a finished community user fetch on to a follow-up step for the members list. When the
 * repository reports completion, onComplete queues an ItemRefreshTask with the same owner, index,
 * count and listener. That task runs on the disk-IO executor instead of inline in the completion
 * callback.
 */
package app.viewmodel;

import app.storage.AppExecutors;
import app.sync.CommunityRepository;

import java.util.Objects;

public final class ItemRefreshCallback implements CommunityRepository.UsersCallback {

    public final CommunityMembersViewModel owner;
    public final int index;
    public final int count;
    public final CommunityMembersViewModel.CommunityMembersCallback listener;

    public ItemRefreshCallback(CommunityMembersViewModel owner, int index, int count, CommunityMembersViewModel.CommunityMembersCallback listener) {
        this.owner = owner;
        this.index = index;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        CommunityMembersViewModel owner = this.owner;
        int index = this.index;
        int count = this.count;
        CommunityMembersViewModel.CommunityMembersCallback listener = this.listener;
        Objects.requireNonNull(owner);
        { AppExecutors.getInstance().diskIO.execute(new ItemRefreshTask(owner, index, count, listener)); }
    }
}
