/*
 * Declares three text views for subclasses; the constructor forwards the common arguments and
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView labelView;

  public final TextView valueView;

  public final TextView captionView;

  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView addressView, TextView earningsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    // The addressView argument becomes valueView, and earningsView becomes captionView.
    this.valueView = addressView;
    this.captionView = earningsView;
  }
}
