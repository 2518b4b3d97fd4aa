/*
 * Abstract data-binding holder exposing an ImageView and a ScrollView as final fields, set once in
 * the constructor after ViewDataBinding has received the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageScrollBinding extends ViewDataBinding {
  public final ImageView image;

  public final ScrollView scroll;

  public ImageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageLayout, ImageView image, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.scroll = scroll;
  }
}
