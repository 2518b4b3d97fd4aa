/*
 * Binds a layout of four colored buttons, found by id as video, text, link and file, to a
 * ButtonGroupBinding. The public constructor has mapBindings collect the views, the private one
 * passes them up, and invalidateAll marks the binding dirty. No variables or observable fields
 * feed it, so executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class AttachmentButtonsBinding extends ButtonGroupBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 holds the root, hence five
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout root;
    /**
     * All bits set; the constructor's invalidateAll then replaces it with 1, so hasPendingBindings
     * is true until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        AttachmentButtonsBinding.viewIds.put(R.id.video, 1);
        // The text id, like the other three, comes from the app's
        // R.
        AttachmentButtonsBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.text, 2);
        AttachmentButtonsBinding.viewIds.put(R.id.link, 3);
        AttachmentButtonsBinding.viewIds.put(R.id.file, 4);
    }

    public AttachmentButtonsBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, AttachmentButtonsBinding.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private AttachmentButtonsBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slots 4, 3, 2 and 1 are the file, link, text and video buttons; a view of another type
        // here throws ClassCastException.
        super(_bindingComponent, _root, 0, (ColoredButtonView) bindings[4], (ColoredButtonView) bindings[3], (ColoredButtonView) bindings[2], (ColoredButtonView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
