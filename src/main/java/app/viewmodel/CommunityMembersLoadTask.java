/*
 * Fetches one page of community messages from the view model's communityRepo on the thread that
 * runs this task. It then hands the resulting list to the callback on the main thread.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import java.util.List;

public final class CommunityMembersLoadTask implements Runnable {
    public final CommunityMessagesViewModel presenter;
    public final int pageIndex;
    public final int pageSize;
    public final CommunityMessagesViewModel.MessagesCallback callback;

    public CommunityMembersLoadTask(CommunityMessagesViewModel presenter, int pageIndex, int pageSize, CommunityMessagesViewModel.MessagesCallback callback) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CommunityMessagesViewModel presenter = this.presenter;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        CommunityMessagesViewModel.MessagesCallback callback = this.callback;
        // The read is synchronous, so this task must run off the main thread; the raw List is
        // passed to onMessages unchanged, even if it is empty or null.
        List it = presenter.communityRepo.getMessages(pageIndex, pageSize);
        // The lambda captures the list and callback locals so delivery does not touch the task's
        // fields after posting.
        AppExecutors.getInstance().mainThread.execute(() ->
        {
            callback.onMessages(it);
        });
    }
}
