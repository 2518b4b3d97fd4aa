/*
 * Concrete binding that maps an already inflated view tree. sViewsWithIds gives four view ids the
 * slots 1 to 4, mapBindings fills a five-slot array with slot 0 for the root, and the private
 * constructor casts those slots into the LinearFormBinding constructor. It declares no variables
 * or observed fields. Its dirty-flag cycle is therefore just invalidateAll setting a flag and
 * requesting a rebind, then executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.solvoto.free_retrieve_prod_0000.R;

public class FieldItemBinding extends LinearFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_title, 1);
        sViewsWithIds.put(R.id.field_required, 2);
        sViewsWithIds.put(R.id.field_value, 3);
        sViewsWithIds.put(R.id.field_tip, 4);
    }

    /**
     * Any non-zero value makes hasPendingBindings() report pending work; -1 sets every bit.
     */
    public long mDirtyFlags = -1;

    public FieldItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FieldItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order. The three TextView arguments get field_required (slot
        // 2), field_tip (slot 4) and field_title (slot 1) in that order, and the edit text gets
        // field_value (slot 3).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (AppCompatEditText) bindings[3]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts any variable id and reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
