/*
 * Abstract view holder exposing a toolbar's ColoredButtonView as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ToolbarSolidButtonBinding extends ViewDataBinding {

    public final ColoredButtonView buttonView;

    /**
     * The subclass supplies the button view taken from its layout.
     */
    public ToolbarSolidButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,ColoredButtonView buttonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
    }

}
