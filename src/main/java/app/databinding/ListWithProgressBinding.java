package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class ListWithProgressBinding extends ListWithUploadBinding {

    /**
     * This describes the included layout, which sits inside the view in slot 0 and has its binding
     * placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings: the root, the include and the
        // list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"media_upload_progress_layout"}
                , new int[] {1}
                , new int[] {com.solvoto.free_retrieve_prod_0000.R.layout.media_upload_progress_layout});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2 because slot 1 is held by the included layout.
        sViewsWithIds.put(R.id.list, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() clears the flags or invalidateAll() sets them to 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ListWithProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListWithProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, not 0 as in the other bindings, and the included binding
        // arrives as a binding object from slot 1.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (MediaUploadProgressLayoutBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mark the included layout's binding as contained in this one
        ViewDataBinding containedBinding = this.progressBinding;
        // This is checked for null even though the field is marked NonNull, because the annotation
        // is not enforced at runtime.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Own flags are cleared first, then the included binding's bindings run.
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included one has any left.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used here instead of the 0x1 in the bindings with no local field.
                mDirtyFlags = 0x2L;
        }
        // The included binding's invalidateAll() runs before this one's requestRebind().
        progressBinding.invalidateAll();
        requestRebind();
    }

}
