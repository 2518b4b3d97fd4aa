/*
 * Binds the book navigation activity layout: a DrawerLayout root holding a coordinator area with
 * app bar, toolbars, pager, progress and empty views, plus an included navigation_view layout kept
 * as a child binding. The static tables tell mapBindings which slot each view fills, and the
 * private constructor casts those slots into superclass fields. With no expressions of its own,
 * rebinding forwards to the included contentArea binding while tracking one local flag.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ActivityBookNavigationBindingImpl extends ActivityBookNavigationBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray idToIndex;

    public long dirtyFlags = -1;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The root (index 0) includes one layout, tagged navigation_view and inflated from
        // R.layout.navigation_view, which is stored in slot 1 as a binding; the ids below take
        // slots 2 to 11.
        includes.setIncludes(0, new String[] {"navigation_view"}, new int[] {1}, new int[] {R.layout.navigation_view});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.main_content, 2);
        idToIndex.put(R.id.appBar, 3);
        idToIndex.put(R.id.toolbar, 4);
        idToIndex.put(R.id.navigation_menu_layout, 5);
        idToIndex.put(R.id.navigation_toolbar, 6);
        idToIndex.put(R.id.extension_title, 7);
        idToIndex.put(R.id.extension_action, 8);
        idToIndex.put(R.id.view_pager, 9);
        idToIndex.put(R.id.progress, 10);
        idToIndex.put(R.id.empty, 11);
    }

    public ActivityBookNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, idToIndex));
    }

    // Receives the views and the included navigation binding found by mapBindings
    private ActivityBookNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // localFieldCount is 1 here, where the other bindings in this package pass 0. Slot 1 holds
        // a NavigationViewBinding, not a View.
        super(bindingComponent, root, 1, (AppBarLayout) views[3], (DrawerLayout) views[0], (EmptyDataView) views[11],
                (ColoredButtonView) views[8], (TextView) views[7], (CoordinatorLayout) views[2],
                (RelativeLayout) views[5], (Toolbar) views[6], (NavigationViewBinding) views[1],
                (ProgressBar) views[10], (Toolbar) views[4], (ViewPager) views[9]);
        drawerLayout.setTag(null);
        // contentArea is set by the superclass constructor, so it can only be linked as a
        // contained binding after super returns.
        setContainedBinding(contentArea);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        contentArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when the local flag is
        // 0.
        if (contentArea.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included layout's pending bindings within this pass; there are no local
        // expressions to evaluate.
        executeBindingsOn(contentArea);
    }

}
