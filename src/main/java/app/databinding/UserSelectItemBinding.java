/*
 * Binds a user selection row to CheckboxItemBinding: a RelativeLayout root in slot 0, a profile
 * ImageView, a name TextView and an AppCompatCheckBox. mapBindings fills four slots, and the
 * private constructor passes all of them to the superclass. Construction then clears the root's
 * tag, stores this binding on it and sets one flag bit; executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class UserSelectItemBinding extends CheckboxItemBinding {

    /**
     * Slots 1 to 3; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.select_user, 3);
    }

    public UserSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, mapped before super() through this delegation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: profile_image in slot 1, select_user in slot 3,
        // the root in slot 0, then user_name in slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatCheckBox) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // rootLayout is the inherited field that received slot 0, so this clears the root's plain
        // tag.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        // Stores nothing and reports every variable id as set.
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
