/*
 * Base binding that pairs a recycler view with an empty-state view and stores each as a final
 * field once a subclass has found them in its layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class BaseEmptyRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is the empty view first, then the recycler view.
   */
  public BaseEmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyDataView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
  }
}
