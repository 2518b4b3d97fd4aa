/*
 * Binds a five-slot view tree with a LinearLayout root to the two image views, the frame and the
 * text view that ImageFrameBinding declares, with no data expressions. The public constructor maps
 * slots 0 to 4 through sViewsWithIds. The private one casts slots 3, 2, 4 and 1 in the
 * superclass's order, keeps slot 0 in mboundView0, registers on the root and triggers
 * invalidateAll. hasPendingBindings stays true until executeBindings runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class SectionHeaderBinding extends ImageFrameBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.section_type_header, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.delete_layout, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.delete, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.image_thumbnail, 4);
  }

  public final LinearLayout mboundView0;

  public SectionHeaderBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    // Five slots: the root at 0 and ids 1 to 4, where sViewsWithIds supplies the index each id is
    // stored under.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.FrameLayout) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the data-binding library return
    // it for that view later, for example from DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A single flag with no variable, set on refresh and cleared by executeBindings().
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
