/*
 * Binds an assessment list item: a RelativeLayout root with title and status TextViews found
 * through a static id table. Construction maps the views, tags the root with this binding and
 * schedules a first rebind. The binding carries no variables, so its dirty flag is its only state
 * and executeBindings() simply resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ItemAssessmentBindingImpl extends ItemAssessmentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // R here is the app's R class imported above. The status id and the dataBinding tag
        // use the app's R by full name.
        sparseIntArray.put(R.id.title, 1);
        viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.status, 2);
    }

    public ItemAssessmentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Three slots are filled: the root at 0, the title at 1 and the status at 2, as set in
        // viewIdMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewIdMap));
    }

    private ItemAssessmentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass order is root, status, title, so slot 2 is passed before slot 1.
        super(dataBindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing a bit in is enough, because any nonzero value means a
            // rebind is pending.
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
