/*
 * When a circle image animation finishes, shows and starts or stops and hides the progress view of
 * the FabButton registered as that image's listener, choosing by the image's showProgress flag.
 */
package e.j.a.fabprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solvoto.devel.widgets.videoUploadProgress.CircleImageView;
import com.solvoto.devel.widgets.videoUploadProgress.FabButton;

public class FabAnimationEndListener extends AnimatorListenerAdapter {

  public final CircleImageView circleImage;

  public FabAnimationEndListener(CircleImageView circleImage) {
    super();
    this.circleImage = circleImage;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    CircleImageView.Listener listener = circleImage.listener;
    if (listener != null) {
      boolean visibility = circleImage.showProgress;
      // Assumes the listener is always a FabButton; any other listener type throws
      // ClassCastException here.
      FabButton fabButton = (FabButton) listener;
      if (visibility) {
        fabButton.progressView.setVisibility((View.VISIBLE));
        fabButton.progressView.start();
      } else {
        // Stopped before hiding, so the progress view no longer runs once it is gone.
        fabButton.progressView.stop(true);
        fabButton.progressView.setVisibility((View.GONE));
      }
    }
  }
}
