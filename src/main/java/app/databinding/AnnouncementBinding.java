/*
 * Binds an announcement title model to a text input: setting the model marks a dirty flag and
 * schedules a rebind, and executeBindings later copies the model's title into the input.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class AnnouncementBinding extends ItemAddAnnouncementTitleBinding {

    public AnnouncementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views; per the casts below, slot 0 becomes container and slot 1
        // input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AnnouncementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The plain tags mapBindings used to find these views are cleared; the binding itself is
        // stored on root under R.id.dataBinding, where DataBindingUtil looks it up.
        this.input.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only the invalidate-all flag, so the first pass sets the text even before
        // any model exists.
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
            this.model = (com.solvoto.devel.model.ui.BaseAddAnnouncementModel) variable;
            synchronized(this) {
                // Every flag read and write here holds the instance lock, so this flag can't be
                // lost to a concurrent executeBindings.
                mDirtyFlags |= 0x1L;
            }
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
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving during binding
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.solvoto.devel.model.ui.BaseAddAnnouncementModel model = this.model;
            java.lang.String modelTitle = null;

        // 0x3 covers both flags: after construction flags are 0x2, after only setVariable 0x1;
        // either way the title is read again, or left null when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
