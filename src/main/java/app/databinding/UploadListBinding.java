/*
 * Holds a RecyclerView and a nested MediaUploadProgressLayoutBinding that subclasses pass to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UploadListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * A nested binding whose views are reached through it, not a single view.
   */
  public final MediaUploadProgressLayoutBinding uploadProgress;

  public UploadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MediaUploadProgressLayoutBinding uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.uploadProgress = uploadProgress;
  }
}
