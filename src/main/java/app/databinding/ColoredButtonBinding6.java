/*
 * Abstract binding that keeps a layout's ColoredButtonView in the final field button. The
 * constructor assigns it once, after ViewDataBinding has been set up with the root and the field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ColoredButtonBinding6 extends ViewDataBinding
{

        public final com.solvoto.devel.widgets.ColoredButtonView button;

    public ColoredButtonBinding6(Object bindingComponent, View root, int localFieldCount
                                 , com.solvoto.devel.widgets.ColoredButtonView button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
