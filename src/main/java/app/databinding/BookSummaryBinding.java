/*
 * Binds a summary row whose icon, title, body and time views are located by id and handed to the
 * parent binding; it carries no bound values. The constructor builds a five-slot view array,
 * passes the views to the parent in that parent's order, and calls invalidateAll(), which sets bit
 * 0x1 and requests a rebind. executeBindings() only resets the flags to zero, so
 * hasPendingBindings() is true from an invalidation until the rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class BookSummaryBinding extends ItemHeaderBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.body, 3);
        viewIdMap.put(R.id.time, 4);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to 0x1.
     */
    public long dirtyFlags = -1;

    public BookSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: index 0 for the root and indices 1 to 4 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private BookSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow viewIdMap: 0 is the root layout, 1 icon, 2 title, 3 body, 4 time. The
        // parent receives them reordered as 0, 3, 1, 4, 2, so swapping a cast here puts a view
        // into the wrong field.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        rootLayout.setTag(null);
        view.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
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
