/*
 * Binds a checkable text row whose root is a RelativeLayout holding a TextView and a CheckBox. The
 * static id table sends text to slot 1 and select to slot 2, and the root lands in slot 0. The
 * private constructor passes the CheckBox and TextView up to BaseCheckBoxBinding and keeps the
 * root here. The layout has no binding expressions, so the dirty flag is only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class CheckableTextItemBinding extends BaseCheckBoxBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        // R here is the app's R class. select and dataBinding name it in full, so
        // all ids share one map.
        idToIndex.put(R.id.text, 1);
        idToIndex.put(com.solvoto.free_retrieve_prod_0000.R.id.select, 2);
    }

    public CheckableTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids; there are no included layouts, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private CheckableTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CheckBox) views[2], (TextView) views[1]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind; executeBindings sets it back to 0.
            dirtyFlags = 1;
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
        // Returns true for any id and stores nothing, since no expression reads a variable.
        return true;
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
