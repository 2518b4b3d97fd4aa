/*
 * Click handler that VideoThumbnailView.bind(Attachment, ThumbnailListener) sets on the thumbnail.
 * A tap reports the local attachment through onThumbnailSelected rather than onAttachmentSelected.
 */
package app.camera.thumbnail;

import android.view.View;

import com.solvoto.devel.model.media.Attachment;

public final class ThumbnailSelectClickListener implements View.OnClickListener {
    public final Attachment attachment;
    public final VideoThumbnailView.ThumbnailListener listener;

    public ThumbnailSelectClickListener(Attachment attachment, VideoThumbnailView.ThumbnailListener listener) {
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onThumbnailSelected(attachment);
    }
}
