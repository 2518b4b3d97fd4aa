/*
 * Holds five views of a form row as public final fields, stored after ViewDataBinding has taken
 * the binding component, root and local field count. Three arguments share the TextView type, so
 * subclasses must keep label, hint and fieldTitleView in this order, because a swap still
 * compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Multi-line field row (update_field_text_area_item): title, required mark, the text input and a
 * tip under it.
 */
public abstract class EditFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;
    public final TextView hint;
    public final TextView fieldTitleView;
    public final AppCompatEditText input;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView label, TextView hint, TextView fieldTitleView,
            AppCompatEditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.hint = hint;
        this.fieldTitleView = fieldTitleView;
        this.input = input;
    }
}
