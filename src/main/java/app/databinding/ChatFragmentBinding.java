/*
 * Binds a layout with an ExpandableListView and an EmptyDataView under a RelativeLayout root.
 * mapBindings returns three slots: the root in 0, the view tagged list in 1 and the view tagged
 * empty in 2. The private constructor passes slots 1 and 2 to the parent. As this binding has no
 * variables, the only work is tracking a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ChatFragmentBinding extends EmptyExpandableBinding {
  /**
   * Gives list slot 1 and empty slot 2; these numbers must match the indices read in the private
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.empty, 2);
  }

  public ChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view under list that is not an ExpandableListView makes this cast throw.
    super(bindingComponent, root, 0, (EmptyDataView) bindings[2], (ExpandableListView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), only after mboundView0 is assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always reports that no rebind is needed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Keeps no value for any id, because the layout declares no variables.
    return true;
  }
}
