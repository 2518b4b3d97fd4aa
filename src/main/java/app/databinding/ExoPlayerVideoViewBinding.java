/*
 * Gives subclasses twelve public final view fields for a player screen: six frames, three images,
 * the player view, a loading progress bar and a controls layout. The constructor passes the
 * binding component, root and local field count to ViewDataBinding first and then assigns the
 * fields from its arguments. A subclass such as ExoPlayerVideoViewBindingImpl supplies the views
 * it mapped from the inflated layout. No state is held beyond these references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a video player screen with top, middle, lower, bottom, left and right frames,
 * images, the player view, a progress bar and controls.
 */
public abstract class ExoPlayerVideoViewBinding extends ViewDataBinding
{

        public final android.widget.LinearLayout controlsLayout;
        public final android.widget.FrameLayout leftFrame;
        public final android.widget.ImageView leftImage;
        /**
         * This type comes from ExoPlayer's UI library, not from android.widget.
         */
        public final com.google.android.exoplayer2.ui.PlayerView playerView;
        public final android.widget.FrameLayout rightFrame;
        public final android.widget.ImageView rightImage;
        public final android.widget.FrameLayout topFrame;
        public final android.widget.ProgressBar loadingProgress;
        public final android.widget.FrameLayout bottomFrame;
        public final android.widget.FrameLayout lowerFrame;
        public final android.widget.FrameLayout middleFrame;
        public final android.widget.ImageView topImage;

    /**
     * Subclasses must pass all seventeen views in exactly this order. Neighbouring arguments share
     * types, so a shift by one still compiles.
     */
    public ExoPlayerVideoViewBinding(Object bindingComponent, View root, int localFieldCount
                               , android.widget.ImageView videoItemImage
    , android.widget.FrameLayout topFrame
    , android.widget.ImageView topImage
    , android.widget.FrameLayout middleFrame
    , android.widget.ImageView videoItemPlay
    , android.widget.FrameLayout lowerFrame
    , android.widget.ImageView videoItemUpload
    , android.widget.FrameLayout bottomFrame
    , android.widget.ImageView videoItemEdit
    , android.widget.FrameLayout leftFrame
    , android.widget.ImageView videoItemDelete
    , android.widget.FrameLayout rightFrame
    , android.widget.ImageView leftImage
    , android.widget.ImageView rightImage
    , com.google.android.exoplayer2.ui.PlayerView playerView
    , android.widget.ProgressBar loadingProgress
    , android.widget.LinearLayout controlsLayout
    ) {
        // The fields are final, so each is set exactly once here and never reassigned afterwards.
        super(bindingComponent, root, localFieldCount);
        this.topFrame = topFrame;
        this.topImage = topImage;
        this.middleFrame = middleFrame;
        this.lowerFrame = lowerFrame;
        this.bottomFrame = bottomFrame;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.playerView = playerView;
        this.loadingProgress = loadingProgress;
        this.controlsLayout = controlsLayout;
    }
}
