/*
 * Binds a layout whose only mapped view is a FlexboxLayout root and which holds no variables; the
 * constructor clears the root's tag, registers itself on the root, then marks a full refresh that
 * executeBindings merely clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class ItemSurveyTagBinding extends FlexContainerBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces this with 0x1, so
     * hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public ItemSurveyTagBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // No id map and a single slot: the only view found is the FlexboxLayout root at index 0.
        super(_bindingComponent, _root, 0, (FlexboxLayout) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);
        // flexContainer comes from the superclass. Its mapBindings tag is cleared.
        this.flexContainer.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done here; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, yet every id returns true without storing the value.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
