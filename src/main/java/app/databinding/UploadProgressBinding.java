/*
 * Abstract binding base that holds the seven views of a media thumbnail tile as final public
 * fields. They are assigned once in the constructor, in the order the arguments arrive, and are
 * not otherwise used here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.videoUploadProgress.FabButton;

/**
 * Media thumbnail (media_video_thumbnail): video and audio thumbnails with a play icon, the
 * transcoding button and progress text, and an error text, in one content frame.
 */
public abstract class UploadProgressBinding extends ViewDataBinding {
    public final ImageView audioThumbnail;
    public final TextView error;
    public final ConstraintLayout contentFrame;
    public final ImageView videoPlay;
    public final ImageView videoThumbnail;
    public final FabButton videoTranscodingFab;
    public final TextView videoTranscodingProgress;

    /**
     * The arguments are taken in alphabetical order by field name. The three ImageViews and the
     * two TextViews share types, so swapping any of them at the call site still compiles and sends
     * later updates to the wrong view.
     */
    public UploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView audioThumbnail, TextView error, ConstraintLayout contentFrame, ImageView
            videoPlay, ImageView videoThumbnail, FabButton videoTranscodingFab, TextView
            videoTranscodingProgress) {
        // The base constructor runs first, so these fields are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioThumbnail = audioThumbnail;
        this.error = error;
        this.contentFrame = contentFrame;
        this.videoPlay = videoPlay;
        this.videoThumbnail = videoThumbnail;
        this.videoTranscodingFab = videoTranscodingFab;
        this.videoTranscodingProgress = videoTranscodingProgress;
    }
}
