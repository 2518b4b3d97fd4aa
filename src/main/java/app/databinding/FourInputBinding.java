/*
 * Serves as the abstract base for a layout with four AppCompatEditText inputs, keeping them in
 * final fields for subclasses and callers. The binding state itself lives in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FourInputBinding extends ViewDataBinding {
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatEditText fourthInput;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the four
     * views exactly as given, without null checks.
     */
    public FourInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, AppCompatEditText fourthInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }
}
