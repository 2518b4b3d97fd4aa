/*
 * Binds a list dialog to its views. mapBindings collects the root and seven id-matched views,
 * including the header, footer, list, progress bar and two buttons, into an 8-slot array, and all
 * eight go to the superclass. Nothing is bound to data, so invalidateAll only sets one dirty flag
 * and requests a rebind, and executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class ListDialogBinding extends RecyclerProgressBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 go to the id-matched views, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.close_layout, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.footer_layout, 5);
    sViewsWithIds.put(R.id.button_cancel, 6);
    sViewsWithIds.put(R.id.button_ok, 7);
  }

  public ListDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // Slot 0, the root, is the LinearLayout argument; the other views follow from their id slots
    // in the superclass's parameter order.
    super(bindingComponent, root, 0
          , (TextView) associatedViews[6]
          , (TextView) associatedViews[7]
          , (FrameLayout) associatedViews[2]
          , (LinearLayout) associatedViews[0]
          , (RelativeLayout) associatedViews[5]
          , (RelativeLayout) associatedViews[1]
          , (RecyclerView) associatedViews[4]
          , (ProgressBar) associatedViews[3]
          );
    // listLayout is the root from index 0, and its layout tag is cleared so getTag sees null.
    this.listLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single mapped flag replaces the all-ones start value, so construction leaves exactly
        // one pending rebind.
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
