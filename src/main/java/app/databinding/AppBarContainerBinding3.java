/*
 * Binds a coordinator layout holding a progress bar, app bar, toolbar and container, hands those
 * views to its superclass, and otherwise tracks only whether a rebind is pending. The public
 * constructor has mapBindings fill a five-slot array, and the private one casts each slot to its
 * view type. dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class AppBarContainerBinding3 extends CoordinatorToolbarBinding4 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.progress, 1);
      viewIdMap.put(R.id.appBar, 2);
      viewIdMap.put(R.id.toolbar, 3);
      viewIdMap.put(R.id.container, 4);
  }

  public AppBarContainerBinding3(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 holds the layout root, and viewIdMap places the four ids in slots 1 to 4,
    // so the length is the highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        5, null, viewIdMap));
  }

  private AppBarContainerBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order: bindings[2], the app bar, goes first,
    // while the root from bindings[0] goes third.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (FrameLayout) bindings[4],
        (CoordinatorLayout) bindings[0], (ProgressBar) bindings[1], (Toolbar) bindings[3]);
    // Clears the marker tag that mapBindings used to locate the root.
    this.coordinatorLayout.setTag(null);
    // Lets the binding be looked up later from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 is the single invalidate-all flag; any nonzero value counts as pending.
        dirtyFlags = 1;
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
        // No expressions are bound, so executing only marks the binding clean.
        dirtyFlags = 0;
    }
  }
}
