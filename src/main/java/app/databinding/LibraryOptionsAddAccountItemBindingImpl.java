/*
 * Binds a layout whose root is a single ColoredButtonView, with no data variables. The constructor
 * maps the root, hands it to the parent as button, tags it with this binding and requests a
 * rebind. executeBindings only clears dirtyFlags, so no view is updated from data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LibraryOptionsAddAccountItemBindingImpl extends LibraryOptionsAddAccountItemBinding  {

    public LibraryOptionsAddAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        , (com.solvoto.devel.widgets.ColoredButtonView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.button.setTag(null);
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind lets ViewDataBinding schedule executeBindings instead of running it now.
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
