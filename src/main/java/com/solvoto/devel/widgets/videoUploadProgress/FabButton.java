/*
 * Stacks a round icon and a progress ring in one frame, and lets a CoordinatorLayout hide the
 * frame while content scrolls. The icon is added first and the ring second, both filling the
 * frame, so the ring draws over the icon. The ring starts GONE. showProgress only forwards to the
 * icon, which scales itself and reports back to this button as its listener.
 */
package com.solvoto.devel.widgets.videoUploadProgress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import e.j.a.fabprogress.FabVisibilityCallback;

/**
 * Round button with a progress ring, shown on videos that are still uploading or transcoding.
 */
public class FabButton extends FrameLayout implements CircleImageView.Listener {

    public final CircleImageView circleView;
    public final ProgressRingView progressView;

    public FabButton(Context context) {
        this(context, null);
    }

    public FabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleView = new CircleImageView(context);
        progressView = new ProgressRingView(context);
        progressView.setVisibility(View.GONE);
        addView(circleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        circleView.setListener(this);
    }

    public void setIcon(int resId) {
        circleView.setImageResource(resId);
    }

    /**
     * Shows or hides the spinning ring around the icon.
     */
    public void showProgress(boolean show) {
        circleView.showProgress(show);
    }

    /**
     * Hides the button while the content scrolls down and shows it again when it scrolls up.
     */
    public static class Behavior extends CoordinatorLayout.Behavior<FabButton> {

        /**
         * This class only reads the flag. While it is true, no second hide is started. The hide
         * animation's callback is handed this behavior.
         */
        public boolean animating;

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FabButton child,
                                           @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            // This is an equality test, not a bit test, so a scroll that reports both axes is
            // refused. CoordinatorLayout then sends no onNestedScroll calls for that scroll.
            return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FabButton child, @NonNull View target,
                                   int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
            // A zero dyConsumed matches neither branch, so the button stays as it is.
            if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
                ViewCompat.animate(child).scaleX(0f).scaleY(0f).alpha(0f).setListener(new FabVisibilityCallback(this)).start();
            } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
                // The view is made visible before animating, because a hidden view would show none
                // of the grow and fade-in.
                child.setVisibility(View.VISIBLE);
                // A null listener clears the callback that the hide branch left on the view's
                // animator, so it does not run when this show ends.
                ViewCompat.animate(child).scaleX(1f).scaleY(1f).alpha(1f).setListener(null).start();
            }
        }
    }
}
