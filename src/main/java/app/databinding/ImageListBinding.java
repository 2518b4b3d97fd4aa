/*
 * Holds a RecyclerView and an ImageView that subclasses pass to the constructor, kept in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Set once in the constructor; it cannot be replaced afterwards.
   */
  public final ImageView imageView;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }
}
