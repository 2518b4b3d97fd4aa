package app.camera.thumbnail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.media.Attachment;

/**
 * Video thumbnail that a row adds once to its flex layout and rebinds on every bind. An uploaded
 * video shows its remote thumbnail, a picked one a frame of its local file. A tap reports the
 * video to the listener given with it.
 */
public class VideoThumbnailView extends FrameLayout {

    public interface ThumbnailSelectListener {
        void onAttachmentSelected(AttachmentModel attachmentModel);
    }

    public interface AttachmentListener {
        void onAttachmentSelected(Attachment attachment);
    }

    public interface ThumbnailListener {
        void onThumbnailSelected(Attachment attachment);
    }

    public final ImageView imageView;

    /**
     * itemView is the row that hosts this thumbnail; its context is used for the view.
     */
    public VideoThumbnailView(View itemView) {
        super(itemView.getContext());
        int size = (int) (getResources().getDisplayMetrics().density * 96);
        setLayoutParams(new LayoutParams(size, size));
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bind(AttachmentModel attachment, ThumbnailSelectListener listener) {
        String url = attachment.getThumbnail() != null ? attachment.getThumbnail().getUrl() : attachment.getUrl();
        Glide.with(getContext()).load(url).into(imageView);
        setOnClickListener(new VideoSelectClickListener(attachment, listener));
    }

    public void bindAttachment(Attachment attachment, AttachmentListener listener) {
        loadLocal(attachment);
        setOnClickListener(new LocalVideoClickListener(attachment, listener));
    }

    public void bind(Attachment attachment, ThumbnailListener listener) {
        loadLocal(attachment);
        setOnClickListener(new ThumbnailSelectClickListener(attachment, listener));
    }

    public void loadLocal(Attachment attachment) {
        // A stored thumbnail is used when there is one, else Glide takes a frame of the video file.
        String path = attachment.getVideoThumbnailPath() != null ? attachment.getVideoThumbnailPath() : attachment.getVideoFilePath();
        Glide.with(getContext()).load(path).into(imageView);
    }
}
