/*
 * Binds a LinearLayout whose header row, title, close area and RecyclerView are found by id, and
 * it has no bound values. The constructor builds a five-slot array, hands four views to the parent
 * binding, keeps the root in root, registers this binding on the view and calls invalidateAll().
 * Each invalidation sets dirtyFlags to 0x1 and requests a rebind, and the rebind only clears the
 * flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class HeaderListBinding extends ListContainerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
        viewIdMap.put(R.id.close_layout, 3);
        viewIdMap.put(R.id.list, 4);
    }

    @NonNull
    public final LinearLayout root;
    /**
     * Every bit is set until invalidateAll() in the constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public HeaderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: index 0 for the root plus indices 1 to 4 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private HeaderListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers come from viewIdMap (1 header, 2 title, 3 close, 4 list), and the parent
        // receives them as 3, 1, 4, 2, with the close layout first and the title last.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2]);
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id while storing nothing, so setting a variable never changes the views.
        return variableSet;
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
