/*
 * Abstract binding that keeps four views of a row: an icon, the row layout, and subtitle and title
 * labels. The constructor forwards the first three arguments to ViewDataBinding and stores each
 * view under its field name, so callers must pass image, row, subtitle and title in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final android.widget.ImageView iconImage;
  public final android.widget.LinearLayout rowLayout;
  public final android.widget.TextView subtitleLabel;
  public final android.widget.TextView titleLabel;

  public CardItemBinding(Object bindingComponent, View root, int localeFieldId
        , android.widget.ImageView image
        , android.widget.LinearLayout row
        , android.widget.TextView subtitle
        , android.widget.TextView title) {
    super(bindingComponent, root, localeFieldId);
    this.iconImage = image;
    this.rowLayout = row;
    this.subtitleLabel = subtitle;
    this.titleLabel = title;
  }

}
