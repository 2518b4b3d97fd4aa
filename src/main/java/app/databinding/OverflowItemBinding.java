/*
 * Binds a row with a name label and an overflow area under a relative-layout root. The name (slot
 * 1) and overflow area (slot 2) go to ItemStorageFileBinding, while this class keeps the slot 0
 * root. A single lock-guarded dirtyFlags records whether invalidateAll has requested a rebind that
 * executeBindings has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class OverflowItemBinding extends ItemStorageFileBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.name, 1);
      viewIdMap.put(R.id.overflow, 2);
  }

  public OverflowItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the name at 1 and the overflow area at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        3, null, viewIdMap));
  }

  private OverflowItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The overflow area is typed RelativeLayout, the same class as the root.
    super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no field change can arrive to be handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
