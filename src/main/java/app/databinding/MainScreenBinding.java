/*
 * Binds the main screen, with no data variables. The DrawerLayout root holds a CoordinatorLayout,
 * an app bar, two toolbars, a breadcrumb RecyclerView, a navigation menu area with a title, a
 * FrameLayout container, a ProgressBar and a NavigationView. All eleven views go to the parent in
 * its parameter order. The constructor then tags the root with this binding and requests a rebind,
 * and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MainScreenBinding extends ActivityAddAnnouncementBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 by id, plus slot 0 for the root, give the size of 11 passed to
        // mapBindings.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.main_content, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.appBar, 2);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.toolbar, 3);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.breadcrumb_list, 4);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.navigation_menu_layout, 5);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.navigation_toolbar, 6);
        // The title id is read through the app's R class.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 7);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.container, 8);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 9);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.navigation, 10);
    }

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (navigation_toolbar) goes before slot 3 (toolbar) in the parent's order. Both are
        // Toolbar, so swapping them compiles and runs but binds each to the other's field.
        super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.google.android.material.navigation.NavigationView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // drawerLayout is the parent's field for slot 0, the root, and clearing its tag removes
        // the marker mapBindings found it by.
        this.drawerLayout.setTag(null);
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
