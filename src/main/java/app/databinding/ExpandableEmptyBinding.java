/*
 * Gives an ExpandableListView layout a binding: three slots are mapped, slots 2 and 1 go to the
 * superclass as the EmptyDataView and the ExpandableListView, and slot 0 is kept as rootLayout.
 * There are no variables or observed fields, so the only state is dirtyFlags. invalidateAll() sets
 * it to 1 and requests a rebind, executeBindings() zeroes it, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ExpandableEmptyBinding extends LibraryHomeFragmentBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    /**
     * -1 is all bits set. The invalidateAll() call in the constructor lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public ExpandableEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 3 must cover the highest slot used. viewIdMap uses slot 2, so indices 0 to
        // 2 exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, viewIdMap));
    }

    private ExpandableEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (EmptyDataView) objects[2], (ExpandableListView) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because a local field count of 0 means nothing is observed.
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
        // Uses the same lock as invalidateAll() and executeBindings(), so a flag written by
        // another thread is seen here.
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
        viewIdMap.put(R.id.list, 1);
        viewIdMap.put(R.id.empty, 2);
    }
}
