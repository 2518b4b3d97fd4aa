/*
 * Abstract binding base for a login form with a title, email, password and confirm inputs, an
 * icon, a submit button, and error and help texts inside a scroll view. Subclasses pass every view
 * to the constructor, which forwards the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class LoginFormBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;

    public final TextView errorText;

    public final Button submitButton;

    public final TextInputEditText passwordInput;

    public final ImageView icon;

    public final TextView helpText;

    public final TextInputEditText confirmInput;

    public final ScrollView scrollView;

    public final TextView title;

    /**
     * Only the edit texts are kept from the three input pairs. The TextInputLayout wrappers and
     * contentLayout are passed in but not stored, so code that needs them must reach them another
     * way.
     */
    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, TextInputLayout confirmLayout, ImageView icon, Button submitButton, LinearLayout contentLayout, ScrollView scrollView, TextView errorText, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.icon = icon;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.helpText = helpText;
    }

}
