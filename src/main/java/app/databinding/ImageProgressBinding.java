/*
 * Holds an ImageView, a ProgressBar and a RelativeLayout named progressBarLayout, each stored once
 * from the constructor argument of the same name; the class adds no variables or rebinding of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {
  public final ImageView image;

  public final ProgressBar progressBar;

  public final RelativeLayout progressBarLayout;

  public ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ProgressBar progressBar, RelativeLayout progressBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
  }
}
