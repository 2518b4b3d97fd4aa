/*
 * A static id table lets mapBindings fill a 6-slot array, with slot 0 as the tagged root
 * CoordinatorLayout. The private constructor passes the slots in ActivityLibraryBinding's
 * parameter order. No variables are bound. invalidateAll sets a dirty flag and requests a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Binds a toolbar screen with a site icon, a content frame and a progress bar onto
 * ActivityLibraryBinding.
 */
public class SiteBinding extends ActivityLibraryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.site_icon, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public SiteBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the five ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. For example, slot 4
        // (R.id.container) is the FrameLayout second argument, and slot 3 (R.id.site_icon) is the
        // ImageView fifth.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
        );
        // Clears the layout tag mapBindings used to locate the root CoordinatorLayout.
        coordinator.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Set to -1 after super returns, then to 0x1 by the constructor's invalidateAll, so
     * hasPendingBindings is true until executeBindings runs.
     */
    public long mDirtyFlags = -1l;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            mDirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and the value is not stored.
        return true;
    }

}
