/*
 * Makes the same update as ProgressRingSecondListener: each animated float goes into the second
 * updateRing argument with -1 elsewhere, and no view is invalidated here. The target must be a
 * ProgressRingView.
 */
package app.storage;

import android.animation.ValueAnimator;

import com.solvoto.devel.widgets.videoUploadProgress.ProgressRingView;

final public class ProgressRingSecondOnlyListener implements ValueAnimator.AnimatorUpdateListener {
    final public ProgressTarget target;

    public ProgressRingSecondOnlyListener(ProgressTarget target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float actualProgress = (float) animation.getAnimatedValue();
        ((ProgressRingView) target).updateRing(-1, actualProgress, -1, -1);
    }
}
