/*
 * Holds an EmptyDataView, a RecyclerView and a nested MediaUploadProgressLayoutBinding, all
 * supplied by subclasses through the constructor and kept in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class EmptyDataListBinding extends ViewDataBinding {
  public final EmptyDataView emptyView;

  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a view; its views are reached through that binding.
   */
  public final MediaUploadProgressLayoutBinding uploadProgress;

  public EmptyDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyView, RecyclerView recyclerView, MediaUploadProgressLayoutBinding uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.uploadProgress = uploadProgress;
  }
}
