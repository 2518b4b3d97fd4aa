/*
 * Binds the book-contents screen layout to the typed view fields of MainActivityBinding, including
 * a nested binding for an included navigation_view layout. The public constructor runs mapBindings
 * once over twelve slots and passes the array to a private constructor, which casts each slot into
 * the superclass; slot 1 holds the included binding rather than a View. Construction then
 * registers that binding as contained, tags the root with this binding and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings also act on the included binding, so the
 * two refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ActivityBookContentsBinding extends MainActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to a slot index in the mapped array; the private constructor reads views
     * back by these slot numbers, not by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same twelve slots, 0 to 11, that the public constructor passes to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The view at index 0 includes layout "navigation_view", whose binding lands in slot 1.
        // That slot therefore holds a binding object rather than a View, and it is cast to
        // NavigationViewBinding.
        includedLayouts.setIncludes(0, new String[] {"navigation_view"},
                new int[] {1}, new int[] {R.layout.navigation_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.breadcrumb_list, 5);
        sViewsWithIds.put(R.id.navigation_menu_layout, 6);
        sViewsWithIds.put(R.id.navigation_toolbar, 7);
        sViewsWithIds.put(R.id.content_title, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }

    public ActivityBookContentsBinding(DataBindingComponent bindingComponent, View root) {
        // Delegating lets mapBindings run before super(), because Java allows no statement ahead
        // of the super call; the returned array has twelve slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }

    private ActivityBookContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 3, the
        // AppBarLayout, comes first, and slot 9, the ViewPager, comes last. Slot 0 is the root
        // DrawerLayout. A null slot passes through its cast as null, and a view of the wrong type
        // throws ClassCastException.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[8]
                , (DrawerLayout) bindings[0]
                , (EmptyDataView) bindings[11]
                , (CoordinatorLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (Toolbar) bindings[7]
                , (NavigationViewBinding) bindings[1]
                , (ProgressBar) bindings[10]
                , (Toolbar) bindings[4]
                , (ViewPager) bindings[9]
        );
        // mapBindings has already placed the drawer, so its plain tag is cleared and later
        // getTag() on it returns null.
        this.drawerLayout.setTag(null);
        // mark this binding as the container of the included navigation binding
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // Stores this binding on the root under the dataBinding key, so data-binding lookups on
        // the view can find it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts with all 64 bits set; the constructor's call here narrows it to the
            // single bit 0x2, replacing any earlier bits.
            dirtyFlags = 0x2L;
        }
        // Propagates the refresh to the included navigation binding, so both rebind in the same
        // pass.
        includedBinding.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any dirty bit; otherwise the answer falls to the
            // included binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so none of them triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which also writes the flags under the
        // lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
