/*
 * Holds a LinearLayout and a TextView passed in by subclasses, together with a member model field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLiveAssessmentMemberModel;

public abstract class LiveAssessmentMemberBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  /**
   * The constructor does not set the model, so it stays null until something assigns it.
   */
  public BaseLiveAssessmentMemberModel mMemberModel;

  public LiveAssessmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
