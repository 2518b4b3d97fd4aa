/*
 * Binds a media-list layout, a RelativeLayout root with a RecyclerView and an included
 * upload-progress layout, to RecyclerWithUploadBinding. mapBindings fills three slots: 0 holds the
 * root, 1 the included layout's binding as declared by INCLUDES, and 2 the list, found by id. The
 * constructor makes the included binding a child of this one. invalidateAll, hasPendingBindings
 * and executeBindings each act on both this binding and progressBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaListBinding extends RecyclerWithUploadBinding  {

    /**
     * The size 3 matches the slot count passed to mapBindings. setIncludes at index 0 places the
     * include directly under the root view, identified by its layout tag and stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        INCLUDES.setIncludes(0, new String[]{"media_upload_progress_layout"}, new int[]{1}, new int[]{R.layout.media_upload_progress_layout});
        VIEWS_WITH_IDS.put(R.id.list, 2);
    }
    public final android.widget.RelativeLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this one's flags, so a rebind of
        // this layout also refreshes the progress layout.
        executeBindingsOn(progressBinding);
    }
    public MediaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, MediaListBinding.INCLUDES, MediaListBinding.VIEWS_WITH_IDS));
    }
    private MediaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must hold a MediaUploadProgressLayoutBinding, since the include declared above fills that
        // slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (MediaUploadProgressLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain layout tag once mapBindings has consumed it.
        this.rootLayout.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.progressBinding;
        if (includedBinding != null) {
            // As parent, this binding receives the child's rebind requests, so they are scheduled
            // through this binding.
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Invalidating last means both bindings start dirty once every field is set. The all-ones
        // initializer has already been overwritten with 0x2 by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings() reports pending work right after construction.
                dirtyFlags = 0x2L;
        }
        // progressBinding is used without a null check here, in executeBindings() and in hasPendingBindings().
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Example: if this binding's flags are 0 but the included binding still has work pending,
        // this returns true, so a pending child keeps the parent pending.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
