/*
 * Declares the views of a card with title, subtitle, detail, date and count texts, an icon and two
 * frames, for subclasses that inflate it. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores views as public final fields, so each
 * reference stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RecordAudioDialogBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  public final FrameLayout frameLayout;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView dateView;

  public final FrameLayout actionFrame;

  public final ImageView iconView;

  public final TextView countView;

  public RecordAudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout rootLayout, ImageView countFrame, TextView titleView,
      FrameLayout frameLayout, TextView subtitleView, TextView detailView, TextView dateView,
      FrameLayout actionFrame, RelativeLayout leadingFrame, RelativeLayout trailingFrame,
      ImageView iconView, LinearLayout iconFrame, TextView countView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.frameLayout = frameLayout;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.dateView = dateView;
    this.actionFrame = actionFrame;
    this.iconView = iconView;
    this.countView = countView;
  }
}
