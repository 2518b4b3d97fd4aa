/*
 * Binds a CoordinatorLayout root with an app bar, a toolbar, a FrameLayout container and a
 * ProgressBar, and has no variables to bind. Construction maps the views by id, hands them to the
 * parent, tags the root with this binding and sets the dirty flag. hasPendingBindings is true only
 * between invalidateAll and the next executeBindings, which just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AppBarContainerBinding extends CoordinatorToolbarBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array from mapBindings. Slots 1 to 4 here, plus slot 0 for
        // the root, give the size of 5 used below.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.appBar, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.toolbar, 2);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.container, 3);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 4);
    }

    public AppBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private AppBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // the view type at that slot. Slot 0, the root CoordinatorLayout, goes third.
        super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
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
