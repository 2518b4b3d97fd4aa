package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

/**
 * Binding exposing a single ColoredButtonView, assigned once in the constructor and never
 * replaced.
 */
public abstract class ColoredButtonBinding8 extends ViewDataBinding {
  public final ColoredButtonView button;

  public ColoredButtonBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ColoredButtonView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
