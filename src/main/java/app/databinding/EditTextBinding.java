/*
 * Abstract data-binding base for a layout that holds one AppCompatEditText. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps the edit
 * text in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;

    public EditTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull AppCompatEditText editText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }

}
