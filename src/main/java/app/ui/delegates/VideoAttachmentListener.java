/*
 * Forwards a selection reported by a video thumbnail view to the editable video holder's listener.
 * What is forwarded is the attachment of the EditableLocalVideoAttachmentDelegateModel captured
 * when this listener was made.
 */
package app.ui.delegates;

import com.solvoto.devel.model.delegate.EditableLocalVideoAttachmentDelegateModel;
import com.solvoto.devel.model.media.Attachment;

import app.camera.thumbnail.VideoThumbnailView;

public final class VideoAttachmentListener implements VideoThumbnailView.AttachmentListener
{
    public final EditableVideoAttachmentDelegate.EditableVideoAttachmentHolder viewHolder;
    public final EditableLocalVideoAttachmentDelegateModel model;
    
    public VideoAttachmentListener(final EditableVideoAttachmentDelegate.EditableVideoAttachmentHolder viewHolder, final EditableLocalVideoAttachmentDelegateModel model) {
        this.viewHolder = viewHolder;
        this.model = model;
    }
    
    @Override
    public final void onAttachmentSelected(final Attachment attachment) {
        // The model is fixed at construction, so a listener made for one model keeps reporting
        // that model's attachment even if the holder is rebound.
        this.viewHolder.listener.onAttachmentSelected(this.model.getAttachment());
    }
}
