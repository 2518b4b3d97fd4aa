/*
 * Maps a four-slot view tree with a LinearLayout root onto IconRowBinding's text view, image view,
 * root and relative layout, and binds no data. The private constructor passes slots 3, 2, 0 and 1
 * in the superclass order, clears rowLayout's tag, registers on the root and schedules a rebind.
 * Afterwards only mDirtyFlags changes: it is 0x1L after invalidateAll and zero after
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class UserItemBinding extends IconRowBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.user_item_layout, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.profile_image, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.name, 3);
  }

  public UserItemBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    // Four slots: the root at 0 plus the three ids mapped above at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[1]);
    // rowLayout is inherited rather than declared in this class.
    this.rowLayout.setTag(null);
    // Registers this binding on the root under R.id.dataBinding so it can later be retrieved from
    // that view.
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
      // The flag is cleared under the same lock that invalidateAll uses, so a refresh requested
      // during this pass stays pending.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
