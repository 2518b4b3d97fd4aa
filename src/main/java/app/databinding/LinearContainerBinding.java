/*
 * Binds a layout made of a single LinearLayout root to LinearItemBinding, with no mapped ids and
 * no included layouts. mapBindings fills a one-slot array with the root. The private constructor
 * forwards that slot, clears the root's plain tag, stores this binding under the dataBinding key
 * and invalidates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class LinearContainerBinding extends LinearItemBinding  {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With one slot and no id map, only the tagged root is collected. The casts only give the
        // two null arguments a type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }
    private LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing observable is tracked, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirtyFlags field initializer runs before this line, so the all-ones value is
        // replaced with 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
