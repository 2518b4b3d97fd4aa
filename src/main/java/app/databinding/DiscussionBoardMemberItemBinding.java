/*
 * Abstract binding that keeps a list row's title label, icon, inner row layout and root layout.
 * Arguments arrive as name, img, itemLayout and rootLayout and are stored, in that order, as
 * titleLabel, iconImage, rowLayout and rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DiscussionBoardMemberItemBinding extends ViewDataBinding {
  public final android.widget.ImageView iconImage;
  public final android.widget.LinearLayout rowLayout;
  public final android.widget.RelativeLayout rootLayout;
  public final android.widget.TextView titleLabel;

  public DiscussionBoardMemberItemBinding(Object bindingComponent, View root, int localeFieldId
        , android.widget.TextView name
        , android.widget.ImageView img
        , android.widget.LinearLayout itemLayout
        , android.widget.RelativeLayout rootLayout) {
    super(bindingComponent, root, localeFieldId);
    this.titleLabel = name;
    this.iconImage = img;
    this.rowLayout = itemLayout;
    this.rootLayout = rootLayout;
  }

}
