/*
 * Binds a discussion item to its views. mapBindings fills a 2-slot array: slot 0 is the root, kept
 * here as rootLayout, and slot 1 is the switch found by id, which is passed to the superclass. No
 * data is bound, so the class tracks only one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class DiscussionItemBinding extends SwitchItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The only id-matched view goes to slot 1, which is why the constructor asks mapBindings for 2
    // slots.
    sViewsWithIds.put(R.id.content_discussion, 1);
  }

  public final RelativeLayout rootLayout;
  public DiscussionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private DiscussionItemBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    super(bindingComponent, root, 0
          , (SwitchCompat) associatedViews[1]
          );
    // Assigned after super returns, so this field is still null while the superclass constructor
    // runs.
    this.rootLayout = (RelativeLayout) associatedViews[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and hasPendingBindings tests for any nonzero value, so this makes
        // it report true.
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
