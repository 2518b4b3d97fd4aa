/*
 * Base binding that pairs an expandable list with an empty-state view, so a subclass such as
 * ContactSharedFragmentBinding can hand both over after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class BaseEmptyExpandableBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ExpandableListView expandableList;

  /**
   * The empty view comes before the list in the argument order.
   */
  public BaseEmptyExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyView, ExpandableListView expandableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.expandableList = expandableList;
  }
}
