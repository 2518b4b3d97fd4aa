/*
 * Binds a list layout that includes a nested upload progress layout. Slot 0 is rootLayout, slot 1
 * is the included layout's own binding, and slot 2 is the RecyclerView. The outer binding is
 * linked to the nested one, and each lifecycle call reaches both: invalidateAll() invalidates the
 * nested binding, executeBindings() runs its bindings after clearing the local flags, and
 * hasPendingBindings() is true if either binding has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaUploadListBinding extends ListIncludeBinding {
    /**
     * Describes the single include: it sits inside the slot 0 view, and its binding goes into slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public MediaUploadListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private MediaUploadListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (RecyclerView) objects[2], (MediaUploadProgressLayoutBinding) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        ViewDataBinding nestedView2 = this.mediaUploadProgress;
        if (nestedView2 != null) {
            // Link the included layout's binding back to this one
            setContainedBinding(nestedView2);
        }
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

        // Runs after the flag is cleared and outside the lock, so the nested binding updates
        // without this object's monitor held.
        executeBindingsOn(this.mediaUploadProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mediaUploadProgress.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is bit 1, which leaves bit 0 for the one local field passed to the
            // superclass.
            this.dirtyFlags = 2L;
        }

        // The nested binding is invalidated first, so it is already dirty when this binding's
        // rebind runs.
        this.mediaUploadProgress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"media_upload_progress_layout"}, new int[]{1}, new int[]{R.layout.media_upload_progress_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list, 2);
    }
}
