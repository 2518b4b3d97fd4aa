/*
 * Binds a list dialog layout: a header with a title and a close area, a progress bar, a recycler
 * list and a footer with cancel and OK buttons, all inside a linear container. The public
 * constructor maps the tree into nine slots, and the private one casts them into the base class's
 * fields and then invalidates. Nothing is observed or bound, so each rebind only resets dirtyFlags
 * to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class BasicListDialogFragmentBinding extends ListLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    // This id comes from the app's R class. The layout's title view must carry that
    // same id, or slot 2 stays null.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
    sViewsWithIds.put(R.id.close_layout, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.footer_layout, 6);
    sViewsWithIds.put(R.id.button_cancel, 7);
    sViewsWithIds.put(R.id.button_ok, 8);
  }

  public long dirtyFlags = -1L;

  public BasicListDialogFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight keyed views at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private BasicListDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cancel (7) and OK (8) buttons come first and are typed as TextView; the base class sets
    // this order, not the key numbers.
    super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[8],
        (FrameLayout) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[1], (RecyclerView) bindings[5], (ProgressBar) bindings[4],
        (TextView) bindings[2]);
    // linearContainer is the base field filled from slot 0, the root, and this clears its mapping
    // tag.
    this.linearContainer.setTag(null);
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
    // There is nothing to push to views, so rebinding only marks the binding clean.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
