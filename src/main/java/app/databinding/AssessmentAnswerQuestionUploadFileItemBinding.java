/*
 * Abstract binding base for a layout with one ColoredButtonView. It sets up ViewDataBinding with
 * the component, root and local field count, then keeps the button a subclass passes in as
 * actionButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AssessmentAnswerQuestionUploadFileItemBinding extends ViewDataBinding {

    public final com.solvoto.devel.widgets.ColoredButtonView actionButton;

    public AssessmentAnswerQuestionUploadFileItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.solvoto.devel.widgets.ColoredButtonView actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
