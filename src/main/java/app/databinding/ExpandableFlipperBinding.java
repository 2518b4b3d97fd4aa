/*
 * Binds a screen layout of ten mapped views, among them a ViewFlipper, an ExpandableListView, a
 * RecyclerView, an EmptyDataView and a Button. Nine of these go to the superclass and the slot 0
 * view is kept as rootLayout. With no variables, dirtyFlags alone tracks state: it is 1 after
 * construction or after invalidateAll(), and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ExpandableFlipperBinding extends ScreenContentBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public ExpandableFlipperBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for rootLayout and slots 1 to 9 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (IncludedLayouts)null, viewIdMap));
    }

    private ExpandableFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // ImageView comes first from slot 8 (close), and the ViewFlipper comes near the end from
        // slot 1 (list_flipper). Each cast must match the view found at that slot.
        super(bindingComponent, root, 0, (ImageView) objects[8], (FrameLayout) objects[7], (EmptyDataView) objects[9], (ExpandableListView) objects[2], (RelativeLayout) objects[4], (RecyclerView) objects[3], (ViewFlipper) objects[1], (Button) objects[6], (RelativeLayout) objects[5]);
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
        // Only resets the flag, because with no variables there are no view values to write.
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

    /**
     * The flag is set under the lock before requestRebind() is called, so requestRebind() sees the binding as dirty.
     */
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
        // These slots must stay consistent with the indices read in the constructor. Adding a view
        // needs a new slot and a larger count in the mapBindings call.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list_flipper, 1);
        viewIdMap.put(R.id.expandable_list, 2);
        viewIdMap.put(R.id.list, 3);
        viewIdMap.put(R.id.footer_layout, 4);
        viewIdMap.put(R.id.resume_layout, 5);
        viewIdMap.put(R.id.resume, 6);
        viewIdMap.put(R.id.close_layout, 7);
        viewIdMap.put(R.id.close, 8);
        viewIdMap.put(R.id.empty, 9);
    }
}
