/*
 * Binds a two-view layout with no variables. Slot 1, found by its id, is a ColoredButtonView that
 * goes to the superclass, and slot 0 is kept as rootLayout. dirtyFlags is the only state:
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() sets it to 0, and
 * hasPendingBindings() is true only while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class FilterButtonBinding extends ColoredButtonBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public FilterButtonBinding(DataBindingComponent bindingComponent, View root) {
        // An array length of 2 covers slot 0 and the single mapped slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (IncludedLayouts)null, viewIdMap));
    }

    private FilterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ColoredButtonView) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so the library can find it
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // The constructor ends with invalidateAll(), which replaces the initial -1 with 1.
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
        // Reports any id as set and drops the value, because nothing here stores it.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.filter_button, 1);
    }
}
