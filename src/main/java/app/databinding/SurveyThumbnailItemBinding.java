/*
 * Binds a layout whose single mapped view is a flexbox. With no variables, it only tracks a
 * pending-rebind flag that invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class SurveyThumbnailItemBinding extends FlexboxBinding {

    public long dirtyFlags;

    public SurveyThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() with one slot and no tables yields just the root view, which is cast to
        // FlexboxLayout and becomes flexLayout.
        super(bindingComponent, view, 0, (FlexboxLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        flexLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding before invalidateAll() sets the
        // flags to 1.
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
            // Any nonzero value makes hasPendingBindings() report true until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for every id and drops the object.
        return true;
    }
}
