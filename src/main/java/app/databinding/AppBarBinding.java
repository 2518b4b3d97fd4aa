/*
 * Binds an app bar layout with a toolbar, two text views and a progress bar, finding each view
 * once when the binding is built. The public constructor maps the tree into an array, and the
 * private one casts its slots into the base class's typed fields before marking the binding dirty.
 * No variables are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class AppBarBinding extends ToolbarBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slots 1 to 5 here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.sub_header, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the constructor
   * resets it to 1.
   */
  public long dirtyFlags = -1L;

  public AppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 is one more than the highest slot, 5; the null means there are no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TextView) bindings[3],
        (CoordinatorLayout) bindings[0], (ProgressBar) bindings[5], (TextView) bindings[4],
        (Toolbar) bindings[2]);
    // coordinatorLayout is the base field filled from slot 0, the root, so this clears the root's
    // mapping tag.
    this.coordinatorLayout.setTag(null);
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
