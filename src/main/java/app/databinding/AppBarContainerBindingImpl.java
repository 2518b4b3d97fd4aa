/*
 * Binds a layout rooted at a CoordinatorLayout, with an AppBarLayout, a Toolbar, a FrameLayout
 * container and a ProgressBar. The public constructor gathers the five views with mapBindings. The
 * private one hands them to the base class, clears the root's tag and stores this binding on the
 * root view. dirtyFlags is the only binding state: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class AppBarContainerBindingImpl extends ToolbarScreenBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.progress, 4);
    }

    public AppBarContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root CoordinatorLayout, and 1 to 4 for the ids listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private AppBarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed third, after the app bar and the container, to match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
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
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
    }
    // dirty flag
    public long dirtyFlags = -1;
}
