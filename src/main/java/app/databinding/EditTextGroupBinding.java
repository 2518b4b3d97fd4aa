/*
 * Abstract ViewDataBinding base that holds four AppCompatEditText fields for a form group. A
 * subclass passes them in first-to-fourth order after localFieldCount, and the base class keeps
 * the root view and rebinding state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextGroupBinding extends ViewDataBinding {
    public final AppCompatEditText firstField;
    public final AppCompatEditText secondField;
    public final AppCompatEditText thirdField;
    public final AppCompatEditText fourthField;

    public EditTextGroupBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText firstField
        , AppCompatEditText secondField
        , AppCompatEditText thirdField
        , AppCompatEditText fourthField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }

}
