/*
 * Base binding for a MotionLayout screen; it stores the motion layout, a title, a subtitle and an
 * image view as final fields once a subclass passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The button layout and the two buttons come before the motion layout in the argument order.
   */
  public MotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button search, Button swap, MotionLayout motionLayout,
      TextView titleView, ImageView imageView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }
}
