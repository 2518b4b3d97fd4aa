package app.viewmodel;

import app.community.chat.CommunityMembersFragment;
import app.community.chat.UsersCallback;

import java.util.List;

/**
 * Main-thread step that receives the page of community users read by ItemRefreshTask,
 * stores it and displays it on the members fragment.
 */
public final class DeliverAttachmentsTask implements Runnable {

    public final CommunityMembersViewModel.CommunityMembersCallback callback;

    public final List attachments;

    public DeliverAttachmentsTask(CommunityMembersViewModel.CommunityMembersCallback callback, List attachments) {
        this.callback = callback;
        this.attachments = attachments;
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
        CommunityMembersViewModel.CommunityMembersCallback callback = this.callback;
        List attachments = this.attachments;

        // The callback must be a UsersCallback, otherwise the cast throws ClassCastException.
        CommunityMembersFragment fragment = ((UsersCallback) callback).fragment;
        timber.log.Timber.d("fetchAttachmentDetails", new Object[0]);
        // The view model keeps the same list object that is displayed, and it is assigned before
        // display.
        fragment.membersViewModel.members = attachments;
        fragment.showMembers(attachments);
    }
}
