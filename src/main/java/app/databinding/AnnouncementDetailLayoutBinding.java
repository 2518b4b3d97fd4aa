/*
 * Concrete binding for a layout with a RelativeLayout root that holds a RecyclerView and an
 * EmptyDataView; it binds no variables. The public constructor resolves the views through
 * mapBindings. The private one hands them to EmptyRecyclerBinding, tags the root with this binding
 * and marks it dirty, so a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvoto.free_retrieve_prod_0000.R;

public class AnnouncementDetailLayoutBinding extends EmptyRecyclerBinding {
  /**
   * Maps view ids that are bound only by id to their slot in the bindings array: list goes to slot
   * 1 and empty to slot 2, while the root fills slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1;
   * executeBindings clears it to 0, and hasPendingBindings reports true while it is non-zero.
   */
  public long mDirtyFlags = -1;

  public final RelativeLayout mboundView0;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.list, 1);
    viewIdValues.put(R.id.empty, 2);
    sViewsWithIds = viewIdValues;
  }

  public AnnouncementDetailLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots are requested: slot 0 for the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AnnouncementDetailLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solvoto.devel.widgets.EmptyDataView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's plain tag is cleared, and the root is then tagged with this binding under the
    // dataBinding id, so the binding can be found from the view.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
