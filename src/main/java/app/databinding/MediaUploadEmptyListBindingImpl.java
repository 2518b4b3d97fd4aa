/*
 * Concrete binding for an upload list layout that includes the upload progress layout and adds a
 * RecyclerView and an EmptyDataView. The constructor maps four slots (root, included binding,
 * list, empty view), links the included binding as contained and marks everything dirty. The
 * layout binds no variables of its own. Invalidation, pending checks and execution are passed down
 * to the included binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaUploadEmptyListBindingImpl extends EmptyDataListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (index 0) and its binding goes to slot 1; slots 2 and 3
        // come from the id table, which is why the size is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"media_upload_progress_layout"},
            new int[] {1},
            new int[] {R.layout.media_upload_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MediaUploadEmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MediaUploadEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; the superclass takes the empty view, the list and
        // then the included binding.
        super(bindingComponent, root, 1
            , (com.solvoto.devel.widgets.EmptyDataView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.MediaUploadProgressLayoutBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // link the included layout's binding back to this one
        if (this.uploadProgress != null) {
            setContainedBinding(this.uploadProgress);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full refresh reach the progress views
        // too.
        uploadProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is 0.
        if (uploadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, which is the only view
        // work this binding does.
        executeBindingsOn(uploadProgress);
    }
}
