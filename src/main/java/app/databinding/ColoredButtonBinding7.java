/*
 * Abstract base binding for a one-button layout; the constructor forwards only the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ColoredButtonBinding7 extends ViewDataBinding {


    public ColoredButtonBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ColoredButtonView button) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
