/*
 * Connects a seven-slot view tree to ItalicTextRowBinding, which receives the root RelativeLayout
 * and six child views, and binds no data. Construction maps the views, clears containerLayout's
 * tag, registers on the root and schedules one rebind. setVariable stores nothing and
 * executeBindings only zeroes mDirtyFlags, so that rebind leaves every view as inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ProfileNameItemBinding extends ItalicTextRowBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.profile_image, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.name, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.unread_layout, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.unread_icon, 4);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.unread_count, 5);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.meet_icon, 6);
  }

  public ProfileNameItemBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfileNameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed first and the rest follow as 6, 2, 1, 5, 4, 3 to match the
    // superclass parameters. For example, slot 6 is cast to ImageView and slot 2 to
    // CustomItalicFontTextView.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[6], (com.solvoto.devel.widgets.CustomItalicFontTextView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[3]);
    this.containerLayout.setTag(null);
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
    // Reports success for any variable id, including unknown ones, without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Zeroing under the lock makes hasPendingBindings turn false as soon as this pass has run.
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
