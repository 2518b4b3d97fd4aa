/*
 * Concrete binding for a list screen inside a drawer, with one included navigation layout. The
 * public constructor runs mapBindings over the root to fill a 12-slot array. The private
 * constructor then casts each slot to its view type and hands them to the list-screen superclass.
 * Dirty state lives in mDirtyFlags under the instance lock: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. Both methods also forward to the child binding held in
 * emptyView, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ActivityAssessmentDetailsBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the array mapBindings fills; every slot from 0 through 11 is read in
        // the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the view at index 0 and its binding lands in slot 1, which the
        // NavigationViewBinding cast below depends on.
        sIncludes.setIncludes(0, new String[]{"navigation_view"}, new int[]{1}, new int[]{R.layout.navigation_view});
        // Maps each view id to its slot in the bindings array; no id maps to 0 or 1, which hold
        // the drawer root and the included layout's binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.breadcrumb_list, 5);
        sViewsWithIds.put(R.id.navigation_menu_layout, 6);
        sViewsWithIds.put(R.id.navigation_toolbar, 7);
        sViewsWithIds.put(R.id.content_title, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }

    public ActivityAssessmentDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the included layout's binding and store it in
        // slot 1 alongside the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding; arguments follow the
        // superclass parameter order, not slot order, so a slot swap between same-typed views
        // would still compile.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.solvoto.devel.widgets.EmptyDataView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (NavigationViewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the plain tag mapBindings read from the drawer root now that the view has been
        // found.
        this.drawerLayout.setTag(null);
        // the included navigation view is bound from this binding
        ViewDataBinding includedBinding = this.emptyView;
        // Registers the child binding with this one as its container; skipped when the field is
        // null.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones value from the field initializer and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the child binding dirty as well, so both are rebound on the next pass.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child binding counts as pending for this one too.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after clearing its flags it only runs the
        // child binding's pending work.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
