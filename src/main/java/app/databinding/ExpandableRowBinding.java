/*
 * Binds a row layout whose LinearLayout root sits in slot 0, with the view tagged name in slot 1
 * and the view tagged expand in slot 2. The private constructor passes them to the parent as
 * ImageView, LinearLayout and TextView. Only a dirty flag is kept, and it is set on build and
 * invalidate and cleared on execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ExpandableRowBinding extends ContactSharedGroupItemBinding {
  /**
   * Holds the two id-to-slot entries; the root needs no entry because mapBindings always uses slot
   * 0 for it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.expand, 2);
  }

  public ExpandableRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private ExpandableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is expand, root, name, so the slots are read as 2, 0, 1.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
    this.linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last so requestRebind only starts once linearLayout and the root tag are in place.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this never triggers a rebind.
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
    // No variables exist in this layout, so the value is dropped for every id.
    return true;
  }
}
