/*
 * Binds a row of three views and tracks one dirty flag for rebinds. mapBindings fills a three-slot
 * array, with the root RelativeLayout in slot 0 and the two id-mapped views in slots 1 and 2. The
 * private constructor passes them to the inherited fields. There are no variables, so the rebind
 * cycle only sets and clears a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class ExpandableItemBinding extends ItemIconBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.name, 1);
    viewIdMap.put(R.id.expand, 2);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  public ExpandableItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ExpandableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here is expand (2), root (0), name (1), following the base constructor's
    // parameter order rather than the slot numbers.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The root is reached through the inherited row field, which holds slot 0.
    this.row.setTag(null);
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
