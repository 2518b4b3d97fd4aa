/*
 * Abstract base binding for a layout with an AppCompatEditText and a LinearLayout, keeping both as
 * final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAddBookPageModel;

public abstract class AddBookPageBinding extends ViewDataBinding {
    /**
     * Model slot with no setter here, and assigning it does not schedule a rebind.
     */
    public BaseAddBookPageModel mAddBookPage;
    public final androidx.appcompat.widget.AppCompatEditText textInput;
    public final android.widget.LinearLayout container;
    public AddBookPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText textInput, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.container = container;
    }
}
