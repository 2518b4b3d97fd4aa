/*
 * Holds a RelativeLayout container, a LinearLayout, an ImageView and a TextView supplied by
 * subclasses and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SiteSelectionItemBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final LinearLayout actionsLayout;

  public final ImageView icon;

  public final TextView label;

  /**
   * The fields are assigned in parameter order, so each argument goes to the field of the same
   * name.
   */
  public SiteSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout actionsLayout, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionsLayout = actionsLayout;
    this.icon = icon;
    this.label = label;
  }
}
