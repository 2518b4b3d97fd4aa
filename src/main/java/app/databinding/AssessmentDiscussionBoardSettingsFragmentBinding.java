/*
 * Abstract binding that exposes one switch view; its constructor forwards the component, root and
 * field id to ViewDataBinding and keeps the switch.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AssessmentDiscussionBoardSettingsFragmentBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.SwitchCompat switchControl;

  public AssessmentDiscussionBoardSettingsFragmentBinding(Object bindingComponent, View root, int localeFieldId
        , android.widget.TextView label
        , androidx.appcompat.widget.SwitchCompat switchControl) {
    super(bindingComponent, root, localeFieldId);
    this.switchControl = switchControl;
  }

}
