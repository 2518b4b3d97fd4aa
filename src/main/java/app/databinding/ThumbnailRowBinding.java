/*
 * Base type that exposes a title text view, an icon, a thumbnail and a root LinearLayout as public
 * final fields. The constructor assigns them once, after ViewDataBinding is given the component,
 * root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailRowBinding extends ViewDataBinding {
  public ThumbnailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, ImageView thumbnailView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.thumbnailView = thumbnailView;
    this.rootLayout = rootLayout;
  }
  public final TextView titleView;
  public final ImageView iconView;
  public final ImageView thumbnailView;
  public final LinearLayout rootLayout;
}
