/*
 * Binds an upload row: a RelativeLayout root with an upload icon, an info layout, name and
 * timestamp TextViews and a ProgressBar, each found through a static id table. Construction maps
 * the six slots, passes them to the superclass, tags the root with this binding and requests a
 * first rebind. No variables are bound, so executeBindings() only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class UploadItemBinding extends MediaUploadProgressLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cloud_upload, 1);
        viewIdMap.put(R.id.upload_info_layout, 2);
        viewIdMap.put(R.id.upload_name, 3);
        viewIdMap.put(R.id.upload_timestamp, 4);
        viewIdMap.put(R.id.upload_progress, 5);
    }

    public UploadItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Six slots are filled: the root at 0 plus the five ids at 1 to 5.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIdMap));
    }

    private UploadItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass order is slots 1, 0, 2, 3, 5, 4, so the progress bar in slot 5 comes
        // before the timestamp in slot 4. Editing the id table means editing these indexes too.
        super(dataBindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (RelativeLayout) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
