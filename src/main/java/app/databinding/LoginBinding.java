/*
 * Binds a three-view layout with no variables: slot 0 is a ScrollView, slot 1 an ImageView and
 * slot 2 a LinearLayout. All three go to the superclass, so this class adds no view fields of its
 * own. dirtyFlags records whether a rebind is pending; invalidateAll() sets it to 1 and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class LoginBinding extends ImageScrollBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, viewIdMap));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slot 0 ScrollView is handed to the superclass, so its tag is cleared through the
        // inherited scroll field.
        super(bindingComponent, root, 0, (LinearLayout) objects[2], (ImageView) objects[1], (ScrollView) objects[0]);
        this.scroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can set a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.logo_image, 1);
        viewIdMap.put(R.id.login_layout, 2);
    }
}
