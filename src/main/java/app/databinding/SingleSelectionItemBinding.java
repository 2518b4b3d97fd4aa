/*
 * Holds a single-choice row's radio button, its label text and the row container as final
 * references, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Single selection row (single_selection_item): radio button and its text in a container.
 */
public abstract class SingleSelectionItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton select;
    public final TextView text;
    public final RelativeLayout container;

    /**
     * Arguments come in the order select, text, container after the component, root and field
     * count, and each is stored as passed.
     */
    public SingleSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton select, TextView text, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.select = select;
        this.text = text;
        this.container = container;
    }
}
