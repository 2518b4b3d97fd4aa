/*
 * Abstract data-binding holder exposing a label, a subtitle and an order ColoredButtonView from
 * one layout; each reference is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class TextColoredButtonBinding extends ViewDataBinding {
  public final TextView label;

  public final ColoredButtonView orderButton;

  public final TextView subtitle;

  public TextColoredButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ColoredButtonView orderButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.orderButton = orderButton;
    this.subtitle = subtitle;
  }
}
