/*
 * Declares the views of a checkbox row, namely an icon, the checkbox, a label and their
 * relative-layout root, for subclasses that inflate that row. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and stores each view as given in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final AppCompatCheckBox checkBox;

  public final RelativeLayout rootLayout;

  public final TextView labelView;

  public CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, AppCompatCheckBox checkBox, RelativeLayout rootLayout,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }
}
