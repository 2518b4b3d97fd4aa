package app.camera.thumbnail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvoto.devel.model.book.AttachmentModel;

/**
 * Square image thumbnail that a row adds once to its flex layout and rebinds on every bind. The
 * remote thumbnail of the attachment is shown, and a tap reports the attachment to the listener
 * given with it.
 */
public class AttachmentThumbnailView extends FrameLayout {

    /**
     * Declares no methods. The click handlers given to the views get it as it is.
     */
    public interface OnLocalImageClickListener {
    }

    public interface OnAttachmentClickListener {
        void openImageViewer(AttachmentModel attachmentModel);
    }

    public interface Listener {
        void onAttachmentSelected(AttachmentModel attachment);
    }

    /**
     * The views of the thumbnail.
     */
    public static class ThumbnailBinding {
        public final ImageView imageView;

        public ThumbnailBinding(ImageView imageView) {
            this.imageView = imageView;
        }
    }

    public final ThumbnailBinding binding;

    /**
     * itemView is the row that hosts this thumbnail; its context is used for the view.
     */
    public AttachmentThumbnailView(View itemView) {
        super(itemView.getContext());
        int size = (int) (getResources().getDisplayMetrics().density * 96);
        setLayoutParams(new LayoutParams(size, size));
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new ThumbnailBinding(imageView);
    }

    public void bind(AttachmentModel attachment, Listener listener) {
        load(attachment);
        binding.imageView.setOnClickListener(new AttachmentSelectClickListener(attachment, listener));
    }

    public void setAttachment(AttachmentModel attachment, OnAttachmentClickListener listener) {
        load(attachment);
        binding.imageView.setOnClickListener(new ImageViewerClickListener(attachment, listener));
    }

    public void load(AttachmentModel attachment) {
        // Attachments without a thumbnail show their own url.
        String url = attachment.getThumbnail() != null ? attachment.getThumbnail().getUrl() : attachment.getUrl();
        Glide.with(getContext()).load(url).into(binding.imageView);
    }
}
