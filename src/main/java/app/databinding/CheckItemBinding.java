/*
 * Abstract binding base that stores five views of a selectable row as final public fields, in the
 * order the constructor receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Multi-select tag row (tag_multi_select_item): check box, tag name and tagged-by text in the row,
 * and the remove control.
 */
public abstract class CheckItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout row;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The two TextViews share a type, so passing them in swapped order compiles and puts each text
     * in the other field.
     */
    public CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container, AppCompatCheckBox checkBox, ConstraintLayout row, TextView
            primaryText, TextView secondaryText) {
        // Superclass setup runs before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.checkBox = checkBox;
        this.row = row;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
