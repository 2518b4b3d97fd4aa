/*
 * Binds a layout rooted at a LinearLayout, with two ColoredButtonViews, upload_video and
 * upload_file. The public constructor collects three slots with mapBindings. The private one
 * passes the two buttons to the base class, keeps the root as container and stores this binding on
 * the root view. dirtyFlags alone tracks pending work for invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class UploadChoiceBindingImpl extends TwoButtonBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.upload_video, 1);
        viewIds.put(R.id.upload_file, 2);
    }

    // views
    public final LinearLayout container;

    public UploadChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, upload_video at 1 and upload_file at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private UploadChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons share a type, so position alone decides: slot 2 (upload_file) goes first
        // and slot 1 (upload_video) second.
        super(bindingComponent, root, 0
            , (com.solvoto.devel.widgets.ColoredButtonView) bindings[2]
            , (com.solvoto.devel.widgets.ColoredButtonView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already set dirtyFlags to -1; this call replaces it with 1 and
        // requests the first rebind.
        invalidateAll(); // Invalidate all bindings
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
