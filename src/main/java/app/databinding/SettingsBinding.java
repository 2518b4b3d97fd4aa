/*
 * Abstract view holder for a settings layout with a header, message, status and error texts, an
 * input row, a switch, and cancel, delete and confirm buttons. The constructor takes seventeen
 * views in a fixed order and forwards the binding component, root and local field count to
 * ViewDataBinding. It exposes fourteen of the views as public final fields, assigned in parameter
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingsBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final com.solvoto.devel.widgets.ColoredButtonView cancelButton;
    @NonNull
    public final android.widget.TextView detail;
    @NonNull
    public final com.solvoto.devel.widgets.ColoredButtonView deleteButton;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText input;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.RelativeLayout inputLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * The field is declared after the texts but passed eleventh in the constructor, between
     * statusText and switchLayout. Subclasses must follow the parameter order, not the field
     * order.
     */
    @NonNull
    public final com.solvoto.devel.widgets.ColoredButtonView confirmButton;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchView;

    /**
     * Several arguments share a type: three ColoredButtonViews, three RelativeLayouts and many
     * TextViews. A swap between same-typed arguments still compiles and binds the wrong view.
     */
    public SettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView title
        , com.solvoto.devel.widgets.ColoredButtonView cancelButton
        , android.widget.TextView detail
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView errorText
        , com.solvoto.devel.widgets.ColoredButtonView deleteButton
        , android.widget.TextView hint
        , android.widget.RelativeLayout inputLayout
        , android.widget.TextView messageText
        , android.widget.TextView statusText
        , com.solvoto.devel.widgets.ColoredButtonView confirmButton
        , android.widget.RelativeLayout switchLayout
        , androidx.appcompat.widget.AppCompatEditText input
        , android.widget.LinearLayout buttonLayout
        , android.widget.TextView label
        , android.widget.TextView switchLabel
        , androidx.appcompat.widget.SwitchCompat switchView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.detail = detail;
        this.headerLayout = headerLayout;
        this.errorText = errorText;
        this.deleteButton = deleteButton;
        this.hint = hint;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
        this.statusText = statusText;
        this.confirmButton = confirmButton;
        this.input = input;
        this.buttonLayout = buttonLayout;
        this.label = label;
        this.switchView = switchView;
    }

}
