/*
 * Pairs a local Attachment with an OnLocalImageClickListener. The handler is stored but never
 * called, because that interface declares no methods, so the tap works from the attachment alone.
 */
package app.camera.thumbnail;

import android.net.Uri;
import android.view.View;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.model.media.Attachment;

import java.io.File;

/**
 * Opens a picked image that is not uploaded yet in the image viewer, from its local file.
 */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final AttachmentThumbnailView.OnLocalImageClickListener handler;
    public final Attachment attachment;

    public ThumbnailClickListener(AttachmentThumbnailView.OnLocalImageClickListener handler, Attachment attachment) {
        this.handler = handler;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        // The stored image path becomes a file Uri. The viewer is started from the tapped view's
        // own context.
        Uri uri = Uri.fromFile(new File(attachment.getImageFilePath()));
        view.getContext().startActivity(ImageViewerActivity.createIntent(view.getContext(), uri, false));
    }
}
