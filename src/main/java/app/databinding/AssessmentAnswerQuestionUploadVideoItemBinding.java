/*
 * Holds the positive and negative ColoredButtonView of an item as final fields that subclasses
 * supply once through the constructor, and forwards the component, root and field count to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class AssessmentAnswerQuestionUploadVideoItemBinding extends ViewDataBinding {
    public final ColoredButtonView positiveButton;
    public final ColoredButtonView negativeButton;

    public AssessmentAnswerQuestionUploadVideoItemBinding(Object bindingComponent, View root, int localFieldCount, ColoredButtonView positiveButton, ColoredButtonView negativeButton) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

}
