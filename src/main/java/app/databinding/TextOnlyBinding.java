/*
 * Binds a layout that is a single TextView onto TextBinding. No variables are bound. invalidateAll
 * sets a dirty flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class TextOnlyBinding extends TextBinding {

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id or include tables, only the tagged root view is mapped, into
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root TextView in slot 0 is the only view TextBinding receives.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        // Clears the layout tag mapBindings used to locate the TextView.
        textView.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Set to -1 after super returns, then to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1l;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and the value is ignored.
        return true;
    }

}
