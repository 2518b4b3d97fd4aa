/*
 * Abstract ViewDataBinding base for a form row inside a LinearLayout: a label, a hint, a value
 * TextView and an AppCompatEditText input. Each is stored in the field of the same name, in the
 * order the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class LinearFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView valueText;
    public final AppCompatEditText inputField;

    public LinearFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextView labelText
        , TextView hintText
        , TextView valueText
        , AppCompatEditText inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.inputField = inputField;
    }

}
