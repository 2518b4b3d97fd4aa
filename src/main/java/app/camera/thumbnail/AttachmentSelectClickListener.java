/*
 * Click handler that AttachmentThumbnailView.bind sets on the image. A tap passes the bound
 * attachment to Listener.onAttachmentSelected, and the tapped view is not read.
 */
package app.camera.thumbnail;

import android.view.View;

import com.solvoto.devel.model.book.AttachmentModel;

public final class AttachmentSelectClickListener implements View.OnClickListener {
    public final AttachmentModel attachment;
    public final AttachmentThumbnailView.Listener listener;

    public AttachmentSelectClickListener(AttachmentModel attachment, AttachmentThumbnailView.Listener listener) {
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onAttachmentSelected(attachment);
    }
}
