/*
 * Binds a layout of seven id-mapped views under a root RelativeLayout. A static table maps each
 * view id to a slot of the array that mapBindings fills from the root view. The private
 * constructor then casts those slots into the base class's fields and tags the root with this
 * binding. No variables or observable fields are bound, so the rebind cycle only tracks one dirty
 * flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class AppUpdateBinding extends ButtonProgressBinding {
  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root layout; for
   * example R.id.check_for_update goes to slot 4, which the constructor casts to Button.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout, 1);
    viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.message, 2);
    viewIdMap.put(R.id.user_message, 3);
    viewIdMap.put(R.id.check_for_update, 4);
    viewIdMap.put(R.id.logo_image, 5);
    viewIdMap.put(R.id.retrieve_url, 6);
    viewIdMap.put(R.id.progress, 7);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public AppUpdateBinding(DataBindingComponent bindingComponent, View root) {
    // Length 8 is slot 0 plus the seven mapped slots, so a higher slot number in viewIdMap needs
    // this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private AppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * @return True if any field is dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that writes it, because a plain long may be written in
    // two halves and read torn without it.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

}
