/*
 * Holds one Button view in the final field button. The constructor hands the binding component,
 * root and local field count to ViewDataBinding first, then stores the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Same shape as ItemSurveySubmissionsViewResponsesBinding, but for a plain platform Button.
 */
public abstract class PlainButtonBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;

    public PlainButtonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

}
