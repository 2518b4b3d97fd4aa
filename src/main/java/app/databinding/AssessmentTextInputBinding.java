/*
 * Wraps a layout whose root is a single edit text, handed to the parent as editText. There are no
 * variables, so the dirty flag only records that invalidateAll() ran, and executeBindings() clears
 * it without touching the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentTextInputBinding extends EditTextBinding {

    /**
     * -1 until the constructor's invalidateAll() call sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public AssessmentTextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.editText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
