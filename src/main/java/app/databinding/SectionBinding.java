/*
 * Binds one section row. mapBindings fills a five-slot array with the root LinearLayout, the input
 * and three views found by id, and the constructor passes slots 1 to 4 to AddSectionBinding.
 * setVariable stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and both call
 * requestRebind. That later runs executeBindings, which takes and clears the bits under the
 * object's lock and copies model.attachment.path into the input.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class SectionBinding extends AddSectionBinding {

    /**
     * Slots 2 to 4 come from these view ids. Slot 0 (the root) and slot 1 (the input) are not
     * listed here; the constructor clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_type_header, 2);
        sViewsWithIds.put(R.id.delete_layout, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    public final android.widget.LinearLayout mboundView0;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers indexes 0 to 4, the highest index any view uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Once the views are mapped, their tags are cleared. The root then gets this binding under
        // R.id.dataBinding, so a later lookup on the root view returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.input.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first pass sets the input even before any model is given;
        // the path is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending 0x1 from setVariable is
                // dropped, but executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setVariable or invalidateAll until executeBindings clears the
            // flags.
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
            this.model = (com.solvoto.devel.model.ui.BaseAddSectionModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear that variable 1 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setVariable that arrives
            // during the bind sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.solvoto.devel.model.ui.BaseAddSectionModel model = this.model;
            java.lang.String modelAttachmentPath = null;
            com.solvoto.devel.model.media.Attachment modelAttachment = null;

        // Mask 0x3 covers both bits. Example: after setVariable the flags are 0x1, and 0x1 & 0x3
        // is nonzero. A model whose attachment has path p then puts p in the input. A null model
        // or a null attachment leaves the path null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.attachment
                    modelAttachment = model.getAttachment();
                }


                if (modelAttachment != null) {
                    // read model.attachment.path
                    modelAttachmentPath = modelAttachment.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, modelAttachmentPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
