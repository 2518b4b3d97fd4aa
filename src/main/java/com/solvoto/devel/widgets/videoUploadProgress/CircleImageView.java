package com.solvoto.devel.widgets.videoUploadProgress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import e.j.a.fabprogress.FabAnimationEndListener;

/**
 * Round icon of the upload button. Showing or hiding progress shrinks or restores the icon, and
 * the listener's ring is shown or hidden once that animation ends.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Receives the end of the icon animation; FabAnimationEndListener expects a FabButton.
     */
    public interface Listener {
    }

    public Listener listener;
    public boolean showProgress;
    public final Path clip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showProgress(boolean show) {
        showProgress = show;
        float scale = show ? 0.8f : 1f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", scale);
        scaleX.setDuration(200);
        scaleY.setDuration(200);
        scaleY.addListener(new FabAnimationEndListener(this));
        scaleX.start();
        scaleY.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
