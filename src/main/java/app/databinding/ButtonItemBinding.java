/*
 * Binds a layout whose only mapped view is a colored button. It has no variables, so the dirty
 * flags only record whether a rebind is pending between invalidateAll() and executeBindings().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ButtonItemBinding extends ColoredButtonBinding {

    public long dirtyFlags;

    public ButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() with one slot and no include or id tables returns just the root, which is
        // cast to the button and becomes actionButton.
        super(bindingComponent, view, 0, (ColoredButtonView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 before requestRebind(), so hasPendingBindings() reports true until
            // executeBindings() writes 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for every id without storing the object.
        return true;
    }
}
