/*
 * Binds a date row: a ConstraintLayout root and one TextView found through a one-entry id table.
 * The public constructor runs mapBindings, and the private one casts the slots, keeps the root as
 * container and marks the binding dirty. Nothing is bound, so executeBindings() only resets the
 * flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class DateBinding extends TextLabelBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout container;
    /**
     * Starts as -1 with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.date, 1);
    }

    public DateBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // The count of 2 covers slot 0, the root, and slot 1, R.id.date from viewIdMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIdMap));
    }

    private DateBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[1]);
        // container is assigned here rather than in the superclass. The next line dereferences it,
        // so this order is required.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write from interleaving with the read-and-clear in
        // executeBindings() or with the check in hasPendingBindings().
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            this.dirtyFlags = 0;
        }
    }
}
