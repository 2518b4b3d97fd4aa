/*
 * Binds a layout made of a root RelativeLayout and a ProgressBar with id progress, and holds no
 * variables or observable fields. The public constructor maps the views, and the private one casts
 * them for the parent, tags the root with this binding and marks it dirty. executeBindings only
 * clears the dirty flag, so no view is ever updated from data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityDeepLinkingBinding extends ProgressRowBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id takes slot 1 in the mapped array because slot 0 is kept for the root view, so
        // the size of 2 passed below must stay one more than the largest slot.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 1);
    }

    public ActivityDeepLinkingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ActivityDeepLinkingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public  long dirtyFlags = 0xffffffffffffffffL;
}
