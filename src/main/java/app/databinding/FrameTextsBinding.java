/*
 * Abstract data-binding holder that exposes a FrameLayout and five TextViews from one inflated
 * layout, after the base ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextsBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  /**
   * Each stored view reference is final, so a binding instance stays tied to the one inflated view
   * tree it was built from.
   */
  public FrameTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, RelativeLayout relative, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
