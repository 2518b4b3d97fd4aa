/*
 * Declares a single-choice row: a relative-layout root, a radio button, and a constraint layout
 * holding title and subtitle texts. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view in the field of the same role, so
 * subclasses only supply the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TagSingleSelectItemBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final AppCompatRadioButton radioButton;

  public final ConstraintLayout contentLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public TagSingleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatRadioButton radioButton, ConstraintLayout contentLayout,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
