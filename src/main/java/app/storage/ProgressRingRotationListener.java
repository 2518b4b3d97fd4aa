/*
 * Passes each animated float as the third updateRing argument and an angle derived from it as the
 * first, with -1 for the second and fourth, then invalidates the view. The target must be a
 * ProgressRingView.
 */
package app.storage;

import android.animation.ValueAnimator;
import android.view.View;

import com.solvoto.devel.widgets.videoUploadProgress.ProgressRingView;

final public class ProgressRingRotationListener implements ValueAnimator.AnimatorUpdateListener {
    final public float offset;
    final public ProgressTarget target;
    final public View view;

    public ProgressRingRotationListener(float offset, ProgressTarget target, View view) {
        this.offset = offset;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float degrees = (float) animation.getAnimatedValue();
        // The first argument moves opposite to the animation. With offset 10, a value of 0 gives
        // 285 - 0 + 10 = 295, and 90 gives 205.
        final float degreesOffsetAdded = 285 - degrees + offset;
        ((ProgressRingView) target).updateRing(degreesOffsetAdded, -1, degrees, -1);
        view.invalidate();
    }
}
