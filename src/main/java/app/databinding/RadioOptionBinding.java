package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Radio option: a radio button and its text inside a root RelativeLayout.
 */
public class RadioOptionBinding extends RadioLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.select, 1);
    // This id comes from the app's R class too.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.text, 2);
  }

  public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: root 0, select 1, text 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are passed as button (1), text (2), root (0).
    super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), only after the fields are assigned.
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
    return true;
  }
}
