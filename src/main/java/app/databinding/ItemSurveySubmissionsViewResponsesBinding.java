/*
 * Abstract view holder for the survey submissions row that views responses, exposing one
 * ColoredButtonView as button. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSurveySubmissionsViewResponsesBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.solvoto.devel.widgets.ColoredButtonView button;

    public ItemSurveySubmissionsViewResponsesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.solvoto.devel.widgets.ColoredButtonView button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

}
