/*
 * Binds a search dialog to its views. mapBindings collects the root and thirteen id-matched views,
 * including the header, search field, flipper, list, empty text and buttons, into a 14-slot array.
 * The thirteen views go to the superclass, and the root is kept as rootLayout. No data is bound,
 * so invalidateAll only sets one dirty flag and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class SearchDialogBinding extends FlipperRecyclerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-matched views take slots 1 to 13, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    // title uses the app's R id, so the layout's title view must carry that same id.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
    sViewsWithIds.put(R.id.close_layout, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.search_icon, 6);
    sViewsWithIds.put(R.id.search, 7);
    sViewsWithIds.put(R.id.flipper, 8);
    sViewsWithIds.put(R.id.list, 9);
    sViewsWithIds.put(R.id.empty, 10);
    sViewsWithIds.put(R.id.footer_layout, 11);
    sViewsWithIds.put(R.id.button_cancel, 12);
    sViewsWithIds.put(R.id.button_ok, 13);
  }

  public final ConstraintLayout rootLayout;
  public SearchDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private SearchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // The superclass gets the views in its own parameter order, starting with the cancel and ok
    // buttons at slots 12 and 13, not in slot order.
    super(bindingComponent, root, 0
          , (TextView) associatedViews[12]
          , (TextView) associatedViews[13]
          , (FrameLayout) associatedViews[4]
          , (LinearLayout) associatedViews[1]
          , (TextView) associatedViews[10]
          , (ViewFlipper) associatedViews[8]
          , (RelativeLayout) associatedViews[11]
          , (RelativeLayout) associatedViews[2]
          , (RecyclerView) associatedViews[9]
          , (ProgressBar) associatedViews[5]
          , (AppCompatEditText) associatedViews[7]
          , (ImageView) associatedViews[6]
          , (TextView) associatedViews[3]
          );
    this.rootLayout = (ConstraintLayout) associatedViews[0];
    // Clears the layout marker on the root before this binding is stored under R.id.dataBinding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only mapped flag; hasPendingBindings tests for any nonzero value, so this
        // keeps it true until executeBindings runs.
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
