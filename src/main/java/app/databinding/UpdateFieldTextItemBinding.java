/*
 * Binds a text field item to InputFieldBinding: a LinearLayout root in slot 0, plus title,
 * required-marker and tip TextViews and an AppCompatEditText value field. mapBindings fills five
 * slots, and the private constructor passes all of them, root included, to the superclass.
 * Construction then clears the root's tag, stores this binding on it and sets one flag bit;
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class UpdateFieldTextItemBinding extends InputFieldBinding  {

    /**
     * Slots 1 to 4; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_title, 1);
        sViewsWithIds.put(R.id.field_required, 2);
        sViewsWithIds.put(R.id.field_value, 3);
        sViewsWithIds.put(R.id.field_tip, 4);
    }

    public UpdateFieldTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, mapped before super() through this delegation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UpdateFieldTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes first, then field_required in slot 2, field_tip in slot 4,
        // field_title in slot 1, and field_value in slot 3 as the edit field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (AppCompatEditText) bindings[3]
        );
        // containerLayout is the inherited field that received slot 0, so this clears the root's
        // plain tag.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with one bit.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view values are bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
