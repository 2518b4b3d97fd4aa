/*
 * Abstract ViewDataBinding base that holds the single AppCompatEditText of its layout in editText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextOnlyBinding extends ViewDataBinding {

    public final AppCompatEditText editText;

    public EditTextOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText editText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }

}
