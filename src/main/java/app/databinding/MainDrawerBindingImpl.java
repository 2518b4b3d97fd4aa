/*
 * Binds a layout rooted at a DrawerLayout, with a CoordinatorLayout, an app bar, two toolbars, a
 * RecyclerView, a container, a progress bar, an EmptyDataView, a menu RelativeLayout, a title and
 * an included navigation_view layout with its own NavigationViewBinding. The public constructor
 * collects twelve slots with mapBindings, and slot 1 holds the nested binding for the include. The
 * private constructor passes the slots to the base class, links the nested binding to this one and
 * tags the root. invalidateAll and executeBindings act on dirtyFlags and then on the nested header
 * binding, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MainDrawerBindingImpl extends DrawerScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts; // included layouts
    public static final SparseIntArray viewIds; // view id to binding index

    static {
        // Twelve slots are declared. setIncludes says that, under the slot-0 root, the include
        // tagged navigation_view from layout navigation_view is placed in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[] {"navigation_view"}, new int[] {1}, 
            new int[] {R.layout.navigation_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_content, 2);
        viewIds.put(R.id.appBar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.breadcrumb_list, 5);
        viewIds.put(R.id.navigation_menu_layout, 6);
        viewIds.put(R.id.navigation_toolbar, 7);
        viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 8);
        viewIds.put(R.id.container, 9);
        viewIds.put(R.id.progress, 10);
        viewIds.put(R.id.empty, 11);
    }

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing includedLayouts rather than null is what puts a NavigationViewBinding, not a
        // plain View, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 7 are both Toolbars, so only their position keeps toolbar and
        // navigation_toolbar apart. The nested binding from slot 1 is passed as a
        // NavigationViewBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.solvoto.devel.widgets.EmptyDataView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (NavigationViewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.drawer.setTag(null);
        // Only a non-null nested binding gets this binding set as its containing binding.
        ViewDataBinding navigationBinding = this.header;
        if (navigationBinding != null) {
            setContainedBinding(navigationBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate all bindings
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here, even when this binding's
        // own flag is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 1; any non-zero value makes hasPendingBindings() return true.
            dirtyFlags = 2;
        }
        // The nested binding is marked dirty too, matching hasPendingBindings, which consults it.
        header.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // After resetting its own flags, this method runs the nested binding's bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    public long dirtyFlags = -1;
}
