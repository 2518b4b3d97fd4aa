/*
 * Holds four view references for a row layout, each set once in the constructor: leadingImage is a
 * RelativeLayout, and the rowContainer argument is stored as constraintContainer. The icon
 * argument, an ImageView, is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public final RelativeLayout leadingImage;

  public final ConstraintLayout constraintContainer;

  public final TextView textBottom;

  public final TextView textTop;

  public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout leadingImage, ConstraintLayout rowContainer,
      TextView textBottom, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.constraintContainer = rowContainer;
    this.textBottom = textBottom;
    this.textTop = textTop;
  }
}
