/*
 * Abstract binding base that forwards the component, the root view and the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonHolderBinding extends ViewDataBinding
{

    public ButtonHolderBinding(Object bindingComponent, View root, int localFieldCount
                               , com.solvoto.devel.widgets.ColoredButtonView button
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
