/*
 * Binds a three-view item layout with no variables: a LinearLayout in slot 0, a
 * CustomItalicFontTextView found by its name id in slot 1, and a plain View found by its divider
 * id in slot 2. All three are handed to the superclass. Construction leaves dirtyFlags at 1 and
 * requests a rebind; executeBindings() clears it, and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;
import com.solvoto.free_retrieve_prod_0000.R;

public class NameDividerBinding extends ContactSharedTopicItemBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public NameDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, viewIdMap));
    }

    private NameDividerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 goes first, then slots 0 and 1, matching the superclass parameters.
        super(bindingComponent, root, 0, (View) objects[2], (LinearLayout) objects[0], (CustomItalicFontTextView) objects[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never mark this binding dirty.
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
        // Uses the same monitor as the writers, so the check sees the latest flag.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * dirtyFlags goes to 1 under the lock, and requestRebind() runs only after the lock is released.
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
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.divider, 2);
    }
}
