package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Drawer screen binding rooted at a DrawerLayout. The navigation_view include is held as a child
 * binding in slot 1.
 */
public class ActivityCommunityCreateTopicBinding extends DrawerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 11 equals the slot count passed to mapBindings() below. Slot 1 belongs to the include, so
        // mapped ids run from 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"navigation_view"}, new int[]{1}, new int[]{R.layout.navigation_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.breadcrumb_list, 5);
        sViewsWithIds.put(R.id.navigation_menu_layout, 6);
        sViewsWithIds.put(R.id.navigation_toolbar, 7);
        // Uses the app's title id. Slot 8 must stay a TextView to match the cast below.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }

    public long dirtyFlags;

    public ActivityCommunityCreateTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // Views of the layout, mapped once; index 1 holds the included layout's binding
    private ActivityCommunityCreateTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The DrawerLayout root is slot 0. Two Toolbars come from slots 7 and 4 in that argument
        // order; swapping them compiles but binds the wrong toolbar.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[3], (RecyclerView) bindings[5], (FrameLayout) bindings[9], (DrawerLayout) bindings[0], (CoordinatorLayout) bindings[2], (RelativeLayout) bindings[6], (Toolbar) bindings[7], (NavigationViewBinding) bindings[1], (ProgressBar) bindings[10], (TextView) bindings[8], (Toolbar) bindings[4]);
        this.dirtyFlags = -1;
        drawerLayout.setTag(null);
        // The included binding reports to this one as its container
        if (navigationBinding != null) {
            setContainedBinding(navigationBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Clears own flags under the lock, then calls the included binding outside it.
        executeBindingsOn(navigationBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Own flags are checked first. The navigation binding's hasPendingBindings() is consulted only when this
        // binding has nothing pending.
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports true. The navigation binding's invalidateAll() then runs before this
            // binding's requestRebind().
            dirtyFlags = 2;
        }

        navigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

}
