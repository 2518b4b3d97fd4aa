/*
 * Click handler that VideoThumbnailView.bindAttachment sets on the whole thumbnail. A tap passes
 * the picked local Attachment to AttachmentListener.onAttachmentSelected, and the tapped view is
 * not read.
 */
package app.camera.thumbnail;

import android.view.View;

import com.solvoto.devel.model.media.Attachment;

public final class LocalVideoClickListener implements View.OnClickListener {
    public final Attachment attachment;
    public final VideoThumbnailView.AttachmentListener listener;

    public LocalVideoClickListener(Attachment attachment, VideoThumbnailView.AttachmentListener listener) {
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onAttachmentSelected(attachment);
    }
}
