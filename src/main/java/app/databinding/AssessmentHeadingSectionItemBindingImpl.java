/*
 * Binds a layout whose root view is itself a TextView and that holds no variables, so the only
 * state is a dirty flag. The constructor wires the view and calls invalidateAll(), which marks
 * work pending and asks for a rebind. executeBindings() then only clears the flag, since nothing
 * is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentHeadingSectionItemBindingImpl extends AssessmentHeadingSectionItemBinding {
    /**
     * All bits start set, so hasPendingBindings() stays true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public AssessmentHeadingSectionItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // mapBindings is asked for 1 slot with no id map, so slot 0 is the root, and it must be
        // the TextView itself. A root of any other type fails this cast.
        super(dataBindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
