/*
 * Base binding for a single-selection row: it forwards the root and field count to ViewDataBinding
 * and keeps one view as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for radio rows. The RelativeLayout passed last is exposed as rootLayout.
 */
public abstract class AssessmentQuestionSingleSelectionItemBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rootLayout;

  /**
   * radio and title are not stored, so subclasses cannot reach them through this class.
   */
  public AssessmentQuestionSingleSelectionItemBinding(Object bindingComponent, View root, int localeFieldId
        , androidx.appcompat.widget.AppCompatRadioButton radio
        , android.widget.TextView title
        , android.widget.RelativeLayout rootLayout) {
    super(bindingComponent, root, localeFieldId);
    this.rootLayout = rootLayout;
  }

}
