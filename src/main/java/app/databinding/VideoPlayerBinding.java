/*
 * Holds typed references to the views of a video layout, from the player itself to its text,
 * images and layouts, for code that drives playback and content. The constructor forwards its
 * first three arguments to ViewDataBinding and keeps ten of the views passed after them, choosing
 * each by position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

@SuppressWarnings("all")
public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ExoPlayerView videoPlayer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout controlsLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView footerText;
    public final ImageView videoPlay;

    /**
     * Fields are picked by position: the first ImageView is the cover, the second the play image
     * and the third the thumbnail, and the second RelativeLayout is the content layout. Reordering
     * arguments of the same type would silently swap those views.
     */
    public VideoPlayerBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, Button button, ExoPlayerView exoPlayerView, ImageView imageView, RelativeLayout relativeLayout, TextView textView2, ScrollView scrollView, FrameLayout frameLayout, RelativeLayout relativeLayout2, ImageView imageView2, ImageView imageView3, TextView textView3) {
        super(obj, view, i);
        this.titleText = textView;
        this.actionButton = button;
        this.videoPlayer = exoPlayerView;
        this.coverImage = imageView;
        this.controlsLayout = relativeLayout;
        this.descriptionText = textView2;
        this.contentLayout = relativeLayout2;
        this.thumbImage = imageView3;
        this.footerText = textView3;
        this.videoPlay = imageView2;
    }
}
