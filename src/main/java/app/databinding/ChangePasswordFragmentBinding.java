/*
 * Base binding that holds three AppCompatEditText inputs and a submit Button as final fields;
 * subclasses pass the views in once, and the base ViewDataBinding receives the component, root and
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
    public final AppCompatEditText secondInput;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText thirdInput;
    public final Button submitButton;

    /**
     * The parameters run first, second and third input, then the button, while the fields are
     * declared in another order; assignment is by name, so only the parameter order matters to
     * callers.
     */
    public ChangePasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput,
                     Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.submitButton = submitButton;
    }

}
