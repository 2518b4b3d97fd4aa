/*
 * Abstract ViewDataBinding base for a row with a label, a ColoredButtonView action button, a
 * description and a value text. Each view is stored in the field of the same name, in the order
 * the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class TextAndButtonBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ColoredButtonView actionButton;
    public final TextView descriptionText;
    public final TextView valueText;

    public TextAndButtonBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , ColoredButtonView actionButton
        , TextView descriptionText
        , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

}
