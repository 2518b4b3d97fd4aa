/*
 * Binds a survey list screen: a RecyclerView with an EmptyDataView in a RelativeLayout root. list
 * and empty take slots 1 and 2 and go to BaseEmptyRecyclerBinding, the empty view first as its
 * constructor expects. The root stays here as rootLayout. Without binding expressions, rebinding
 * just sets and clears one dirty flag.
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

public class SurveyFragmentBinding extends BaseEmptyRecyclerBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.list, 1);
        idToIndex.put(R.id.empty, 2);
    }

    public SurveyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, list and empty view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private SurveyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (EmptyDataView) views[2], (RecyclerView) views[1]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind until executeBindings resets it to 0.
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
        // Only the local flag matters; there are no included bindings to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
