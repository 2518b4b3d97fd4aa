/*
 * Binds a screen whose root is a CoordinatorLayout, with an app bar, toolbar, content frame and
 * progress bar. mapBindings fills five slots: slot 0 for the root and 1 to 4 from the id table.
 * The private constructor hands them to the inherited fields. With no variables, the dirty flag is
 * the only state the rebind methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class MainContainerBinding extends ActivityStartupBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.appBar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.container, 3);
    viewIdMap.put(R.id.progress, 4);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  public MainContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private MainContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 3 (container) comes before slot 0
    // (the root coordinator).
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (ProgressBar) bindings[4]
        , (Toolbar) bindings[2]
        );
    // The root's tag is cleared through the inherited coordinator field, leaving the
    // R.id.dataBinding tag set next as the view's link back to this binding.
    this.coordinator.setTag(null);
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
