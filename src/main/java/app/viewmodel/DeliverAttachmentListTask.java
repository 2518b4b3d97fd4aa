package app.viewmodel;

import app.community.chat.AttachmentDetailsCallback;
import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;

/**
 * Main-thread step that hands a loaded attachment list to its callback.
 */
public final class DeliverAttachmentListTask implements Runnable {

    public final TopicAttachmentsViewModel.Listener callback;

    public final CommunityTopicAttachmentListModel attachmentList;

    public DeliverAttachmentListTask(TopicAttachmentsViewModel.Listener callback, CommunityTopicAttachmentListModel attachmentList) {
        this.callback = callback;
        this.attachmentList = attachmentList;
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
        // The callback must be an AttachmentDetailsCallback. Any other Callback implementation
        // fails the cast with ClassCastException.
        TopicAttachmentsViewModel.Listener callback = this.callback;
        CommunityTopicAttachmentListModel attachmentList = this.attachmentList;

        ((AttachmentDetailsCallback) callback).onAttachmentDetailsLoaded(attachmentList);
    }
}
