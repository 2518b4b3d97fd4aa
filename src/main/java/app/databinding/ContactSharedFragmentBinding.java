/*
 * Binds a relative-layout screen holding an expandable list and an empty-state view. The public
 * constructor finds both by id, along with the root, in one pass. The base class stores the list
 * and the empty view, and this class keeps the root. Construction ends by invalidating, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ContactSharedFragmentBinding extends BaseEmptyExpandableBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.empty, 2);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public long dirtyFlags = -1L;

  public ContactSharedFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private ContactSharedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The empty view at slot 2 is passed before the list at slot 1, matching
    // BaseEmptyExpandableBinding's order.
    super(bindingComponent, root, 0, (EmptyDataView) bindings[2], (ExpandableListView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This comes after every field is set, so a rebind never finds them unassigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
