/*
 * Binds a layout whose only mapped view is the root ColoredButtonView, with no variables. The
 * constructor maps the root, passes it to the parent, tags it with this binding and requests a
 * rebind, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Same shape as LibraryOptionsAddAccountItemBindingImpl, but the root button is exposed as buttonView.
 */
public class ColoredButtonFooterBinding extends ToolbarSolidButtonBinding  {

    public ColoredButtonFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a size of 1 and no id table, mapBindings fills just slot 0, the root, so [0] is the
        // only valid index here.
        super(bindingComponent, root, 0
        , (com.solvoto.devel.widgets.ColoredButtonView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clearing the tag removes the marker mapBindings used to find the root.
        this.buttonView.setTag(null);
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
