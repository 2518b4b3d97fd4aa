/*
 * Wraps a loaded attachment list and its listener as a Runnable so the delivery can be posted to
 * an executor. run casts the listener to AttachmentDetailsCallback and throws ClassCastException
 * if it is not one.
 */
package app.viewmodel;

import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;

import app.community.chat.AttachmentDetailsCallback;

public final class AttachmentDetailsLoadedTask implements Runnable {

    public final TopicAttachmentsViewModel.Listener callback;
    public final CommunityTopicAttachmentListModel model;

    @Override
    public void run() {
        ((AttachmentDetailsCallback) callback).onAttachmentDetailsLoaded(model);
    }

    public AttachmentDetailsLoadedTask(TopicAttachmentsViewModel.Listener callback, CommunityTopicAttachmentListModel model) {
        this.callback = callback;
        this.model = model;
    }
}
