/*
 * Binds a bottom sheet layout made of a LinearLayout root and four TextViews found by id. A static
 * table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor hands those slots to the superclass. No variables are bound: invalidateAll() marks
 * the binding dirty and requests a rebind, and executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class BottomSheetBooksBinding extends FourTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title_settings, 1);
        viewIdMap.put(R.id.library_settings, 2);
        viewIdMap.put(R.id.eula, 3);
        // Slots 1 to 4, plus the root at slot 0, give the count of 5 passed to mapBindings.
        viewIdMap.put(R.id.technical_assistance, 4);
    }

    public BottomSheetBooksBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIdMap));
    }

    private BottomSheetBooksBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not in slot order: 0 root, then 3
        // eula, 2 library_settings, 4 technical_assistance and 1 title_settings. Changing the id
        // table means updating these indexes too.
        super(dataBindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.container.setTag(null);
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
        // Every variable id is accepted and ignored, so this call never fails and never triggers a
        // rebind.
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
