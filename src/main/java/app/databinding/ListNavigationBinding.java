/*
 * Binds a layout whose root is a DrawerLayout onto DrawerActivityBinding. It has a toolbar, a
 * list, a content frame, an empty-data view, a progress bar and a NavigationView. A static id
 * table lets mapBindings fill a 12-slot array, and the private constructor hands the slots over in
 * the superclass parameter order. No variables are bound. invalidateAll sets a dirty flag and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ListNavigationBinding extends DrawerActivityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 come from view ids. Slot 0 is the tagged root DrawerLayout, so this layout
        // has no include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.breadcrumb_list, 4);
        sViewsWithIds.put(R.id.navigation_menu_layout, 5);
        sViewsWithIds.put(R.id.navigation_toolbar, 6);
        sViewsWithIds.put(R.id.content_title, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.empty, 10);
        sViewsWithIds.put(R.id.navigation, 11);
    }

    public ListNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the eleven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ListNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DrawerActivityBinding's order, not slot order. For example, slot 11
        // (R.id.navigation) is the NavigationView and slot 10 (R.id.empty) is the EmptyDataView.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (EmptyDataView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (NavigationView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (Toolbar) bindings[6]
            , (ProgressBar) bindings[9]
            , (Toolbar) bindings[3]
        );
        // Clears the layout tag mapBindings used to locate the root DrawerLayout.
        drawerLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Set to -1 after super returns, then to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1l;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and the value is ignored.
        return true;
    }

}
