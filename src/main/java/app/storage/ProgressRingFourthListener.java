/*
 * Feeds each animated float into the fourth of the four updateRing arguments, with -1 for the
 * rest, then invalidates the view so it redraws. The animator must yield Floats and target must be
 * a ProgressRingView, or the casts throw.
 */
package app.storage;

import android.animation.ValueAnimator;
import android.view.View;

import com.solvoto.devel.widgets.videoUploadProgress.ProgressRingView;

final public class ProgressRingFourthListener implements ValueAnimator.AnimatorUpdateListener {
    final public ProgressTarget target;
    final public View view;

    public ProgressRingFourthListener(ProgressTarget target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float degrees = (float) animation.getAnimatedValue();
        ((ProgressRingView) target).updateRing(-1, -1, -1, degrees);
        view.invalidate();
    }
}
