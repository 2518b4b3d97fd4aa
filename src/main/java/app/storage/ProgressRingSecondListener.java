/*
 * Feeds each animated float into the second updateRing argument, with -1 for the other three.
 * Unlike the listeners that hold a View, it invalidates nothing itself, and the target must be a
 * ProgressRingView.
 */
package app.storage;

import android.animation.ValueAnimator;

import com.solvoto.devel.widgets.videoUploadProgress.ProgressRingView;

final public class ProgressRingSecondListener implements ValueAnimator.AnimatorUpdateListener {
    final public ProgressTarget target;

    public ProgressRingSecondListener(ProgressTarget target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float actualProgress = (float) animation.getAnimatedValue();
        ((ProgressRingView) target).updateRing(-1, actualProgress, -1, -1);
    }
}
