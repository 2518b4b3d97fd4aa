/*
 * Binds a layout made of a LinearLayout root and six views found by id, which the id map places in
 * slots 1 to 6 of a seven-slot array. The constructor maps the views, hands slots 1 to 6 to the
 * superclass, keeps slot 0 as the root, tags the root with this binding and then calls
 * invalidateAll. With no variables, the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Completed assessment header (item_assessment_complete_header). No variables: the title, status,
 * description and expiration texts, the certificate button and the retake link.
 */
public class AssessmentBindingImpl extends ItemAssessmentCompleteHeaderBinding {

    /**
     * Keys are layout ids and values are slots; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.assessment_status, 2);
        sViewsWithIds.put(R.id.assessment_description, 3);
        sViewsWithIds.put(R.id.assessment_expiration, 4);
        sViewsWithIds.put(R.id.certificate_button, 5);
        sViewsWithIds.put(R.id.assessment_retake, 6);
    }

    public AssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus six mapped ids, so it must stay one above the highest
        // slot in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order: slots 6, 2, 4, 5, 1, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that invalidateAll and executeBindings write under.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
