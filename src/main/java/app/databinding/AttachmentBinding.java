/*
 * Wraps an inflated layout as a binding with no variables: mapBindings locates three views, two go
 * to the superclass and the slot 0 view is kept in attachmentContainer. The constructor tags the
 * root with this binding and ends with invalidateAll(), so dirtyFlags moves from -1 to 1 and a
 * rebind is requested. executeBindings() then resets dirtyFlags to 0, which is the value
 * hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AttachmentBinding extends AssessmentQuestionFileSectionItemBinding {
    public static final SparseIntArray viewIdMap;
    public final LinearLayout attachmentContainer;
    /**
     * Nonzero means a rebind is due. Each method here reads or writes it under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public AttachmentBinding(DataBindingComponent bindingComponent, View root) {
        // Builds a three-slot array. viewIdMap sends the two views with ids to slots 1 and 2, and
        // slot 0 holds the view the constructor stores as attachmentContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, viewIdMap));
    }

    private AttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (RelativeLayout) objects[1], (TextView) objects[2]);
        this.attachmentContainer = (LinearLayout) objects[0];
        this.attachmentContainer.setTag(null);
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

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.attachment_container, 1);
        viewIdMap.put(R.id.attachment_name, 2);
    }
}
