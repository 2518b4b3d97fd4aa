package e.j.a.fabprogress;

import android.view.View;

import com.solvoto.devel.widgets.videoUploadProgress.FabButton;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Keeps the behavior's animating flag true only between onAnimationStart and onAnimationCancel
 * or onAnimationEnd, so the behavior can tell whether a view animation is still running.
 */
public class FabVisibilityCallback implements ViewPropertyAnimatorListener {
  public final FabButton.Behavior behavior;

  @Override
  public void onAnimationCancel(View view) {
    behavior.animating = false;
  }

  @Override
  public void onAnimationEnd(View view) {
    behavior.animating = false;
    // Besides clearing the flag, this path also removes the view from layout.
    view.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationStart(View view) {
    behavior.animating = true;
  }

  public FabVisibilityCallback(FabButton.Behavior behavior) {
    this.behavior = behavior;
  }
}
