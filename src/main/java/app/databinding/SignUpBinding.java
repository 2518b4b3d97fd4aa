/*
 * Binds a fourteen-slot form layout whose root is a ScrollView to the text fields, wrappers,
 * image, button and labels declared by FormInputBinding, and binds no data. The public constructor
 * collects slots 0 to 13 through mapBindings. The private one casts each slot to its superclass
 * parameter's type, clears formScrollView's tag, registers on the root and requests a first
 * rebind. Dirty state is one bit in mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings, and no variable can change it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class SignUpBinding extends FormInputBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id is paired with the slot it occupies in the array mapBindings returns, and the
    // private constructor relies on these indices. For example, the email field is at 5 and its
    // wrapper at 4.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.logo_image, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.create_account_layout, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.site_label, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email_wrapper, 4);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email, 5);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.first_name_wrapper, 6);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.first_name, 7);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.last_name_wrapper, 8);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.last_name, 9);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.voucher_code_wrapper, 10);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.voucher_code, 11);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.voucher_code_toggle, 12);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.next, 13);
  }

  public SignUpBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not slot order: bindings[5] is cast to
    // TextInputEditText and bindings[4] to TextInputLayout, and the root ScrollView at 0 comes
    // tenth. A wrong index would cast a view to an incompatible type and throw ClassCastException.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[8], (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[13], (android.widget.ScrollView) bindings[0], (android.widget.TextView) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[11], (android.widget.TextView) bindings[12], (com.google.android.material.textfield.TextInputLayout) bindings[10]);
    this.formScrollView.setTag(null);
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
    // Any id reports success and nothing is kept, so within this class only invalidateAll sets a
    // dirty bit.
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
