/*
 * Binds a row layout with a RelativeLayout root, three TextViews and a SwitchCompat onto
 * SwitchRowBinding. A static id table lets mapBindings fill a 5-slot array, and the private
 * constructor hands the slots over in SwitchRowBinding's parameter order. The binding has no
 * variables. invalidateAll marks it dirty and schedules a rebind, and executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FieldBinding extends SwitchRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from view ids, and slot 0 is the tagged root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_title, 1);
        sViewsWithIds.put(R.id.field_required, 2);
        sViewsWithIds.put(R.id.field_tip, 3);
        sViewsWithIds.put(R.id.field_value, 4);
    }

    public FieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. For example, slot 4 (R.id.field_value)
        // is passed last as the SwitchCompat, and slot 1 (R.id.field_title) is fourth.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[4]
        );
        // Clears the layout tag mapBindings used to locate the root layout.
        rootLayout.setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 0x1. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1l;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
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
            mDirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

}
