/*
 * Abstract data-binding base that forwards the component, root and local field count to
 * ViewDataBinding and exposes the button view that a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

/**
 * Holds a single ColoredButtonView, fixed at construction.
 */
abstract public class LibraryOptionsAddAccountItemBinding extends ViewDataBinding {

    public final ColoredButtonView button;

    public LibraryOptionsAddAccountItemBinding(Object bindingComponent, View root, int localFieldCount, ColoredButtonView button) {
        super(bindingComponent, root, localFieldCount);
        // A null button is stored as given; nothing here checks it.
        this.button = button;
    }

}
