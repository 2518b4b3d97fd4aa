/*
 * Shows a BaseBookContentsModel's page title in the title TextView of a LinearLayout row. Views
 * are gathered once in the constructor. setVariable and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then consumes those bits under the lock and rewrites the
 * title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class BookContentsPageItemBindingImpl extends BookContentsPageItemBinding {

    /**
     * Maps the container view's id to slot 2 so mapBindings can find it without a binding tag. The
     * container goes to the superclass, but nothing is bound to it here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public BookContentsPageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: 0 is the root, 1 is the title and 2 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BookContentsPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last so the all-ones initializer is narrowed to the invalidate-all bit before
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the model variable
        if (1 == variableId) {
            // A value of another type throws ClassCastException before any flag changes.
            this.model = (com.solvoto.devel.model.ui.BaseBookContentsModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // This also tells listeners on this binding that property 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a model set during this pass
        // raises a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.solvoto.devel.model.ui.BaseBookContentsModel model = this.model;
            java.lang.String modelPageTitle = null;

        // One 0x3 mask covers both the model bit and the invalidate-all bit. After invalidateAll,
        // 0x2 & 0x3 is 2, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the read is skipped and null is passed to the text adapter.
                if (model != null) {
                    // read model.pageTitle
                    modelPageTitle = model.getPageTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelPageTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
