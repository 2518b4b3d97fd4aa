/*
 * Binds a two-view layout with no variables. A Button found by its id lands in slot 1 and goes to
 * the superclass, while the LinearLayout in slot 0 is kept as rootLayout. The constructor ends
 * with invalidateAll(), so dirtyFlags is 1 and a rebind is requested; executeBindings() clears it,
 * after which hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class PaypalButtonBinding extends ButtonBinding {
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PaypalButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2: slot 0 for rootLayout and slot 1 for the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (IncludedLayouts)null, viewIdMap));
    }

    private PaypalButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (Button) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        // The tag was needed only while mapBindings located this view, so it is cleared
        // afterwards.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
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
        viewIdMap.put(R.id.paypal, 1);
    }
}
