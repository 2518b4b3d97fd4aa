/*
 * Binds a layout holding a RecyclerView and an EmptyDataView, with no variables. mapBindings fills
 * three slots: the list and the empty view go to the superclass, and the RelativeLayout in slot 0
 * is kept as rootLayout. invalidateAll() sets the single dirty bit and requests a rebind, and
 * executeBindings() clears that bit. hasPendingBindings() is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class EmptyListBinding extends AssessmentDetailFragmentBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    /**
     * -1 has all 64 bits set. The invalidateAll() call at the end of the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, viewIdMap));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The EmptyDataView comes from slot 2 and the RecyclerView from slot 1, matching empty=2
        // and list=1 in viewIdMap.
        super(bindingComponent, root, 0, (EmptyDataView) objects[2], (RecyclerView) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Accepts any variable id and ignores the value, because the layout declares no variables.
        return true;
    }

    static {
        // Slot numbers start at 1, because slot 0 is left for the view the constructor stores as
        // rootLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list, 1);
        viewIdMap.put(R.id.empty, 2);
    }
}
