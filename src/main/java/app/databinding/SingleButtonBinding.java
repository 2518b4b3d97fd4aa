/*
 * Abstract ViewDataBinding base that holds the single ColoredButtonView of its layout in
 * buttonView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final ColoredButtonView buttonView;

    public SingleButtonBinding(Object bindingComponent, View root, int localFieldCount
        , ColoredButtonView buttonView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
    }

}
