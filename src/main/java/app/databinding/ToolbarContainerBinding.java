/*
 * Concrete binding for a screen with a coordinator layout, an app bar, a toolbar, a content frame
 * and a progress bar. mapBindings fills five slots, slot 0 plus four id-mapped views in slots 1 to
 * 4, and the private constructor casts them into ToolbarProgressBinding's constructor. There are
 * no variables or observed fields, so the dirty-flag word is the whole state. It is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class ToolbarContainerBinding extends ToolbarProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    /**
     * -1 leaves all bits on, so this binding reports pending work until executeBindings() clears it or invalidateAll() sets
     * it to 0x1.
     */
    public long mDirtyFlags = -1;

    public ToolbarContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the slots in this order: appBar (slot 1), container (slot 3),
        // slot 0 cast to CoordinatorLayout, progress (slot 4), toolbar (slot 2). A layout whose
        // slot 0 view is not a CoordinatorLayout fails this cast.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (ProgressBar) bindings[4]
                , (Toolbar) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
        // The binding is attached to the root before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the synchronized block has set the flag, so a scheduled
        // executeBindings finds the flag already set.
        requestRebind();
    }

}
