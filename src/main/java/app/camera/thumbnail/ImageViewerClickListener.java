/*
 * Click handler that AttachmentThumbnailView.setAttachment sets on the image. A tap hands the
 * bound attachment to openImageViewer. A rebind replaces the handler, so a tap reports the latest
 * attachment.
 */
package app.camera.thumbnail;

import android.view.View;

import com.solvoto.devel.model.book.AttachmentModel;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final AttachmentModel attachment;
    public final AttachmentThumbnailView.OnAttachmentClickListener listener;

    public ImageViewerClickListener(AttachmentModel attachment, AttachmentThumbnailView.OnAttachmentClickListener listener) {
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.openImageViewer(attachment);
    }
}
