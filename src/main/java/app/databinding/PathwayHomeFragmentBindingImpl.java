/*
 * Binds a fragment layout holding a search field, an ExpandableListView and an EmptyDataView under
 * a RelativeLayout root to PathwayHomeFragmentBinding. The public constructor collects four slots
 * through mapBindings; the private one passes slots 3, 2 and 1 up, keeps slot 0 as root, tags it
 * and marks the binding dirty. executeBindings copies no data, only resetting dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class PathwayHomeFragmentBindingImpl extends PathwayHomeFragmentBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Set once from slot 0; the cast requires the layout's top view to be a RelativeLayout.
     */
    public final RelativeLayout root;
    public long dirtyFlags = -1;

    static {
        PathwayHomeFragmentBindingImpl.viewIds.put(R.id.search, 1);
        PathwayHomeFragmentBindingImpl.viewIds.put(R.id.list, 2);
        PathwayHomeFragmentBindingImpl.viewIds.put(R.id.empty, 3);
    }

    public PathwayHomeFragmentBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, PathwayHomeFragmentBindingImpl.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private PathwayHomeFragmentBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Passed as empty (3), list (2), search (1), matching the parent's parameter order rather
        // than slot order.
        super(_bindingComponent, _root, 0, (EmptyDataView) bindings[3], (ExpandableListView) bindings[2], (AppCompatEditText) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind even though the flag is the only state executeBindings touches.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
