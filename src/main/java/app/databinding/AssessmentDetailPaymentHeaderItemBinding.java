/*
 * Binds a LinearLayout root that holds one button found by id, and it pushes no bound values into
 * either view. Construction maps the views into a two-slot array, hands the button to the parent
 * binding, registers this binding on the root view and calls invalidateAll(), which sets one dirty
 * bit and schedules a rebind. executeBindings() then only clears that bit, so hasPendingBindings()
 * stays false until the next invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class AssessmentDetailPaymentHeaderItemBinding extends ButtonBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.paypal, 1);
    }

    @NonNull
    public final LinearLayout root;
    /**
     * All bits are set until the constructor's invalidateAll() call replaces them with 0x1.
     */
    public long dirtyFlags = -1;

    public AssessmentDetailPaymentHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills slot 0 with the root and slot 1 with the view whose id viewIdMap maps
        // to 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private AssessmentDetailPaymentHeaderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[1]);
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        // Stored under the dataBinding id so the binding can be fetched back from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set while storing nothing, because no step here reads a variable.
        boolean variableSet = true;
        return variableSet;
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
}
