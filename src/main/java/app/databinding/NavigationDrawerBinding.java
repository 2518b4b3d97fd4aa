/*
 * Binds a layout whose root DrawerLayout is mapped alongside a CoordinatorLayout, app bar, two
 * toolbars, a breadcrumb RecyclerView, a container, a progress bar, a NavigationView and a title.
 * mapBindings fills eleven slots from the root and the ten-entry id table. The private constructor
 * casts them to the base class's fields in that class's parameter order. The binding has no
 * variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test one
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.free_retrieve_prod_0000.R;

public class NavigationDrawerBinding extends ActivityAddBookPageBinding {
  /**
   * Slots 1 to 10 follow id order. For example R.id.navigation_toolbar maps to slot 6, which the
   * constructor casts to Toolbar, while R.id.toolbar goes to slot 3, also a Toolbar.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.main_content, 1);
    viewIdMap.put(R.id.appBar, 2);
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.breadcrumb_list, 4);
    viewIdMap.put(R.id.navigation_menu_layout, 5);
    viewIdMap.put(R.id.navigation_toolbar, 6);
    viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 7);
    viewIdMap.put(R.id.container, 8);
    viewIdMap.put(R.id.progress, 9);
    viewIdMap.put(R.id.navigation, 10);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  public NavigationDrawerBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  private NavigationDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two Toolbars are passed, slot 6 before slot 3; both casts succeed either way, so exchanging
    // them would compile and run but swap the toolbars in the base fields.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (FrameLayout) bindings[8]
        , (DrawerLayout) bindings[0]
        , (CoordinatorLayout) bindings[1]
        , (NavigationView) bindings[10]
        , (RelativeLayout) bindings[5]
        , (Toolbar) bindings[6]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[7]
        , (Toolbar) bindings[3]
        );
    this.drawerLayout.setTag(null);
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
