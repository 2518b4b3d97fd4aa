/*
 * Binds a site selection screen: a header TextView above a RecyclerView, inside a RelativeLayout
 * root. The id table puts header in slot 1 and list in slot 2; those go to BaseRecyclerBinding,
 * and the root stays here as rootLayout. No expressions are bound, so the dirty flag only marks a
 * requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class SiteSelectionFragmentBinding extends BaseRecyclerBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.header, 1);
        idToIndex.put(R.id.list, 2);
    }

    public SiteSelectionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no included layouts; slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private SiteSelectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (RecyclerView) views[2]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        // Stores the binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id and keeps nothing; no expression reads a variable.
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
