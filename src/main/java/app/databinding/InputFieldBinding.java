/*
 * Declares the views of a labeled text input: a linear-layout container, label, hint and error
 * texts, and the edit field. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each view unchanged.
 * ForgotPasswordFragmentBinding receives an instance of this type for its included input layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView labelView;

  public final TextView hintView;

  public final TextView errorView;

  public final AppCompatEditText inputField;

  public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView labelView, TextView hintView, TextView errorView,
      AppCompatEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.labelView = labelView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.inputField = inputField;
  }
}
