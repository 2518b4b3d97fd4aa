/*
 * Background job that fetches up to pageSize messages for a topic from the view model's community
 * repository and passes the list to the callback on the main thread.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import java.util.List;

public final class MessagesDispatchTask implements Runnable {
    public final CommunityMessagesViewModel viewModel;
    public final int topicId;
    public final int pageSize;
    public final CommunityMessagesViewModel.MessagesCallback callback;

    public MessagesDispatchTask(CommunityMessagesViewModel viewModel, int topicId, int pageSize, CommunityMessagesViewModel.MessagesCallback callback) {
        this.viewModel = viewModel;
        this.topicId = topicId;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CommunityMessagesViewModel.MessagesCallback messagesCallback = this.callback;
        // The fetch runs on whichever thread executes this task. Only the callback call is moved
        // to the main thread.
        List messages = viewModel.communityRepo.getMessages(topicId, pageSize);
        // The lambda captures the local copies, so the callback gets exactly this fetched list.
        AppExecutors.getInstance().mainThread.execute(() -> messagesCallback.onMessages(messages));
    }
}
