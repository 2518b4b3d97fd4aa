/*
 * Base binding for a check-box item layout; it declares no view fields and only forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBoxBinding extends ViewDataBinding {
  public BaseCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView listItem) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
