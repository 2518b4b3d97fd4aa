/*
 * Abstract data-binding holder that exposes one AppCompatEditText input, stored after
 * ViewDataBinding has been given the binding component and root view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputItemBinding extends ViewDataBinding {
  public final AppCompatEditText input;

  public TextInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }
}
