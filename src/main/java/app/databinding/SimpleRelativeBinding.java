/*
 * Concrete binding for a layout with a single RelativeLayout. mapBindings is asked for one slot
 * and no id table, so slot 0 is cast and kept in the root field. The binding has no variables or
 * observed fields. Its state is mDirtyFlags, which invalidateAll sets before requesting a rebind
 * and executeBindings clears, both under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

public class SimpleRelativeBinding extends BindingBase {

    /**
     * Starting at -1 makes hasPendingBindings() true until executeBindings() clears the flags or invalidateAll() sets them to 0x1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout root;

    public SimpleRelativeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The field root shadows the constructor's view parameter root. this.root is the cast slot
        // 0, while the bare root below is the view that receives the binding tag.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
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
        requestRebind();
    }

}
