/*
 * Binds a two-view layout with no variables. A ProgressBar found by its id in slot 1 goes to the
 * superclass, and a ConstraintLayout in slot 0 is kept as rootLayout. dirtyFlags is the only
 * mutable state: invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it
 * to 0, and hasPendingBindings() tests it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ProgressBinding extends ChatMessageFooterItemBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * A nonzero value makes hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (IncludedLayouts)null, viewIdMap));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ProgressBar) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        // Ending the constructor with invalidateAll() leaves dirtyFlags at 1 instead of the initial -1.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because with a local field count of 0 no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_bar, 1);
    }
}
