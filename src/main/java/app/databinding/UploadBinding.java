/*
 * Binds an upload layout, one ColoredButtonView in a LinearLayout, to SingleButtonBinding.
 * mapBindings fills two slots, the button goes to the parent and the root is kept, tagged with
 * this binding, and marked dirty through invalidateAll. executeBindings has no data to apply and
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class UploadBinding extends SingleButtonBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout root;
    /**
     * Starts with every bit set and becomes 1 once the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.upload, 1);
    }

    public UploadBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private UploadBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 is the upload button; slot 0 must be a LinearLayout for the root cast below.
        super(_bindingComponent, _root, 0, (ColoredButtonView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

}
