/*
 * Abstract binding exposing a single SwitchCompat; the constructor forwards the component, root
 * and field id to ViewDataBinding and then stores the switch.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.SwitchCompat switchControl;

  public SwitchItemBinding(Object bindingComponent, View root, int localeFieldId
        , androidx.appcompat.widget.SwitchCompat switchControl) {
    super(bindingComponent, root, localeFieldId);
    this.switchControl = switchControl;
  }

}
