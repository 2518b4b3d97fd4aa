package app.viewmodel;

import app.storage.AppExecutors;
import com.solvoto.devel.database.model.CommunityUser;

import java.util.List;

/**
 * Background step that reads one page of topic members and posts them to the main thread through
 * DeliverAttachmentsTask.
 */
public final class ItemRefreshTask implements Runnable {

    public final CommunityMembersViewModel viewModel;

    public final int topicId;

    public final int pageSize;

    public final CommunityMembersViewModel.CommunityMembersCallback callback;

    public ItemRefreshTask(CommunityMembersViewModel viewModel, int topicId, int pageSize,
            CommunityMembersViewModel.CommunityMembersCallback callback
    ) {
        this.viewModel = viewModel;
        this.topicId = topicId;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        CommunityMembersViewModel viewModel = this.viewModel;
        int topicId = this.topicId;
        int pageSize = this.pageSize;
        CommunityMembersViewModel.CommunityMembersCallback callback = this.callback;

        // topicId and pageSize are passed through unchanged.
        List<CommunityUser> members = viewModel.repository.getCommunityUsers(topicId, pageSize);

        // Unlike LoadAddBookPageDataTask, delivery does not depend on a null check. The callback
        // must be a UsersCallback.
        AppExecutors.getInstance().mainThread.execute(new DeliverAttachmentsTask(callback, members));
    }
}
