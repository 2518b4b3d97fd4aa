/*
 * Connects an inflated view tree with a LinearLayout root to the inherited AppCompatEditText slot,
 * and binds no data to either view. The public constructor has mapBindings collect two slots, the
 * root at 0 and the view whose id maps to 1. The private constructor then casts those slots,
 * registers itself on the root and marks itself dirty. executeBindings only clears mDirtyFlags, so
 * the pending rebind changes no view. hasPendingBindings reports true from construction until that
 * first pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class AddAnnouncementBinding extends EditTextBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The value 1 is the slot index in the array mapBindings returns, so it must match the
    // bindings[1] cast in the private constructor.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.audience, 1);
  }

  public final LinearLayout mboundView0;

  public AddAnnouncementBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AddAnnouncementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value of mDirtyFlags. Field initializers run after super()
      // returns, so the constructor's call leaves only 0x2L set.
      mDirtyFlags = 0x2L;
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
    // Variable id 1 is accepted but not stored, sets no flag and does not call requestRebind().
    if (1 == variableId) {
      // the model is only type-checked; no view is bound to it
      BaseAddAnnouncementModel contents = (BaseAddAnnouncementModel) variable;
    }
    else {
      variableSet = false;
    }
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
        flag 1 (0x2L): null
    flag mapping end*/
}
