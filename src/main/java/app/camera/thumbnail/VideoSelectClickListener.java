/*
 * Click handler that VideoThumbnailView.bind(AttachmentModel, ThumbnailSelectListener) sets on the
 * thumbnail. A tap reports the uploaded model to onAttachmentSelected, and rebinding replaces the
 * handler with one for the new model.
 */
package app.camera.thumbnail;

import android.view.View;

import com.solvoto.devel.model.book.AttachmentModel;

public final class VideoSelectClickListener implements View.OnClickListener {
    public final AttachmentModel attachment;
    public final VideoThumbnailView.ThumbnailSelectListener listener;

    public VideoSelectClickListener(AttachmentModel attachment, VideoThumbnailView.ThumbnailSelectListener listener) {
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onAttachmentSelected(attachment);
    }
}
