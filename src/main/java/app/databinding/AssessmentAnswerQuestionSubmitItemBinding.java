/*
 * Abstract data-binding holder for a layout whose only exposed view is a ColoredButtonView; the
 * binding component, root and local field count go to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class AssessmentAnswerQuestionSubmitItemBinding extends ViewDataBinding {
  public final ColoredButtonView button;

  public AssessmentAnswerQuestionSubmitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColoredButtonView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
