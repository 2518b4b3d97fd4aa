/*
 * Binds a navigation menu screen to its views. mapBindings fills a 6-slot array. Five id-matched
 * views, including the toolbar, tab list, container and progress bar, are passed to the
 * superclass, and the root is kept as rootLayout. No variables are bound, so the dirty flag only
 * tracks whether a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class NavigationMenuBinding extends PathwayControllerFragmentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The five id-matched views take slots 1 to 5, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation_menu_layout, 1);
    sViewsWithIds.put(R.id.navigation_toolbar, 2);
    sViewsWithIds.put(R.id.tab_list, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  public final RelativeLayout rootLayout;
  public NavigationMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private NavigationMenuBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // The casts follow the superclass's parameter order, so the container at slot 4 comes first
    // and the tab list at slot 3 comes last.
    super(bindingComponent, root, 0
          , (FrameLayout) associatedViews[4]
          , (CardView) associatedViews[1]
          , (Toolbar) associatedViews[2]
          , (ProgressBar) associatedViews[5]
          , (ExpandableListView) associatedViews[3]
          );
    this.rootLayout = (RelativeLayout) associatedViews[0];
    // Clears the layout marker that mapBindings read on the root.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and makes hasPendingBindings return true until executeBindings
        // resets it.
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
