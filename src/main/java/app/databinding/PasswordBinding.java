/*
 * Binds a linear-layout form with three password edit texts and an update button. The public
 * constructor maps the tree into five slots, and the private one passes them to
 * ChangePasswordFragmentBinding and keeps the root layout. No variables or listeners are bound
 * here, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class PasswordBinding extends ChangePasswordFragmentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_password, 1);
    sViewsWithIds.put(R.id.new_password, 2);
    sViewsWithIds.put(R.id.confirm_password, 3);
    sViewsWithIds.put(R.id.update, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  public PasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four keyed views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The confirm field (slot 3) is passed first, then current (1) and new (2), because the base
    // class's order decides this; a swap would still compile, since all three share a type.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1],
        (AppCompatEditText) bindings[2], (Button) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
