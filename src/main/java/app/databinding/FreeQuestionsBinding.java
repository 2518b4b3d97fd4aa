/*
 * Connects a three-slot view tree to ButtonItalicBinding. Slot 2 becomes the Button, slot 1 the
 * CustomItalicFontTextView, and slot 0, the root LinearLayout, is kept in mboundView0. There are
 * no variables, so after construction requests a rebind, executeBindings only resets mDirtyFlags
 * under the lock and leaves the views as inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FreeQuestionsBinding extends ButtonItalicBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.free_questions_remaining, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.continue_button, 2);
  }

  public final LinearLayout mboundView0;

  public FreeQuestionsBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    // Three slots: index 0 for the root plus the two ids registered above. A count of 2 would make
    // bindings[2] throw ArrayIndexOutOfBoundsException in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FreeQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[2], (com.solvoto.devel.widgets.CustomItalicFontTextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so it reports
    // true from construction until the first pass has run.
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
