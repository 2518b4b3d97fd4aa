/*
 * Abstract data-binding base for a login screen's views. Its constructor receives the layout's
 * views and passes the binding component, root and local field count up to ViewDataBinding. It
 * then keeps nine of those views in public final fields that callers read directly. Because the
 * class is abstract, only a subclass can call this constructor, and the fields are set once and
 * never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView logoText;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView footerView;

    public ActivityLoginAccountBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextInputEditText email
            , @NonNull TextInputLayout emailLayout
            , @NonNull TextView errorView
            , @NonNull Button button
            , @NonNull ImageView iconView
            , @NonNull TextView logoText
            , @NonNull TextInputEditText password
            , @NonNull TextInputLayout passwordLayout
            , @NonNull ProgressBar progressBar
            , @NonNull ScrollView scrollView
            , @NonNull TextView versionText
            , @NonNull LinearLayout linearLayout
            , @NonNull TextView welcomeText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = email;
        this.errorView = errorView;
        this.submitButton = button;
        this.iconView = iconView;
        this.logoText = logoText;
        this.passwordInput = password;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        // footerView is filled from the argument named versionText, so code that reads footerView
        // gets that view.
        this.footerView = versionText;
    }

}
