/*
 * Binds the storage navigation layout, whose root holds an included navigation view. mapBindings
 * walks the tree into a 14-slot array, using sIncludes to bind the include at slot 1 and
 * sViewsWithIds to fill slots 2 to 13. The private constructor casts each slot for the superclass
 * and registers the nested binding held in main as contained in this one. Dirty tracking is kept
 * locally, and invalidateAll, hasPendingBindings and executeBindings also each forward to main.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

public class ActivityStorageNavigationBindingImpl  extends ActivityStorageNavigationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 14 to match the bindings array. setIncludes marks the root at index 0
        // as the parent of one include, tagged navigation_view, which is bound into slot 1 with
        // the navigation_view layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        String[] includeLayoutProps = {"navigation_view"};
        int[] includeLayouts = {R.layout.navigation_view};
        sIncludes.setIncludes(0, includeLayoutProps, new int[]{1}, includeLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.breadcrumb_list, 5);
        sViewsWithIds.put(R.id.navigation_menu_layout, 6);
        sViewsWithIds.put(R.id.navigation_toolbar, 7);
        // This view is looked up by the title id from the app's R class.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.extension_action_text, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.empty, 13);
    }

    public ActivityStorageNavigationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are 0 for the root, 1 for the included navigation view, and 2 to 13 for the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index: 0 is the root, 1 the included navigation view
    private ActivityStorageNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, unlike the other bindings that pass 0, so the
        // invalidate-all flag in invalidateAll sits one bit above it, at 0x2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.solvoto.devel.widgets.EmptyDataView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (NavigationViewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.drawerLayout.setTag(null);
        androidx.databinding.ViewDataBinding includedBar = this.main;
        if (includedBar != null) {
            // This makes main a contained binding of this one, so main's rebind requests go
            // through this binding.
            setContainedBinding(includedBar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is marked dirty as well, so the next pass rebinds both.
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either this binding or the nested one has unbound
        // changes.
        if (main.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The nested binding's own pending work runs in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(main);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
