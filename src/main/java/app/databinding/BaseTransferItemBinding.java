/*
 * Base binding for a transfer item: a relative-layout container with an image, a text, a progress
 * bar and a footer layout, stored for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTransferItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two RelativeLayout container arguments are taken, and the container field is filled from the
   * second one, container1.
   */
  public BaseTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView textView, RelativeLayout container1, ProgressBar progressBar,
      ImageView imageView, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container1;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
    this.textView = textView;
    this.progressBar = progressBar;
  }
}
