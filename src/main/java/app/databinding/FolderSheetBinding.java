/*
 * Binds a seven-slot view tree with a ConstraintLayout root to the views BaseDetailBinding
 * declares, and binds no data. The public constructor has mapBindings fill slots 0 to 6. The
 * private one casts slots 1 to 6 into the superclass fields, keeps slot 0 as mboundView0,
 * registers on the root and requests a rebind. mDirtyFlags is the only state, guarded by
 * synchronized(this): invalidateAll sets it to 0x1L, hasPendingBindings tests it and
 * executeBindings resets it to zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FolderSheetBinding extends BaseDetailBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.content_layout, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.header_layout, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.close_layout, 4);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.add_folder, 5);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.upload, 6);
  }

  public final ConstraintLayout mboundView0;

  public FolderSheetBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FolderSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slots in the order 5, 4, 1, 2, 3, 6, so the cast types must follow that
    // order rather than the order of ids in sViewsWithIds.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.FrameLayout) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag, which mapBindings has already read while locating the views.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
