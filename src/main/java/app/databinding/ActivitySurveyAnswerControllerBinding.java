/*
 * Binds a layout whose root is a DrawerLayout and which includes a navigation layout. A static id
 * table and include table tell ViewDataBinding.mapBindings which views fill a 13-slot array, and
 * the private constructor casts those slots into DrawerBinding's parameters. The included layout's
 * binding sits in slot 1 and is linked to this one. Invalidation and execution are passed on to
 * it, and it is checked for pending work when this binding has none of its own. mDirtyFlags holds
 * this binding's own pending state: invalidateAll sets it nonzero and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class ActivitySurveyAnswerControllerBinding extends DrawerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 holds an include tagged navigation_view. Its binding, inflated from
        // R.layout.navigation_view, is stored in slot 1, which is why the id table below starts at
        // 2.
        sIncludes.setIncludes(0, new String[] {"navigation_view"}, new int[] {1}, new int[] {R.layout.navigation_view});
        // Maps each view id to its slot in the bindings array, so slots 2 to 12 complete the 13
        // slots together with 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.breadcrumb_list, 5);
        sViewsWithIds.put(R.id.navigation_menu_layout, 6);
        sViewsWithIds.put(R.id.navigation_toolbar, 7);
        sViewsWithIds.put(R.id.tab_list, 8);
        sViewsWithIds.put(R.id.skip_layout, 9);
        sViewsWithIds.put(R.id.skip, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public ActivitySurveyAnswerControllerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns the filled slots that the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySurveyAnswerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DrawerBinding's parameter order, not slot order. For example, slot
        // 3 (R.id.appBar) is the AppBarLayout and slot 0 is the root DrawerLayout.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (FrameLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (CardView) bindings[6]
            , (Toolbar) bindings[7]
            , (NavigationViewBinding) bindings[1]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (ExpandableListView) bindings[8]
            , (Toolbar) bindings[4]
        );
        // Clears the layout tag that mapBindings used to locate the root DrawerLayout.
        drawer.setTag(null);
        // the included navigation layout reports to this binding
        ViewDataBinding navigationView = this.navigationView;
        if (navigationView != null) {
            setContainedBinding(navigationView);
        }

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll then sets it to 0x2, so
     * hasPendingBindings is true until executeBindings clears it.
     */
    public long mDirtyFlags = -1l;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no variables to apply, so executing means clearing the flags and running the
        // included layout's pending bindings.
        executeBindingsOn(navigationView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, because the included binding can still
        // have work of its own.
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2;
        }
        navigationView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

}
