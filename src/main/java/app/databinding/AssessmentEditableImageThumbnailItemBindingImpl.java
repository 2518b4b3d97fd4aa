/*
 * Binds the editable image thumbnail item layout. mapBindings fills a five-slot array from the
 * root and the four ids in sViewsWithIds. The private constructor passes slots 4, 3, 2 and 1 in
 * that order, matching the superclass's parameters attachmentLayout, delete, deleteLayout and
 * sectionTypeHeader. The LinearLayout root is kept as mboundView0. With no variables or observed
 * fields, only a dirty flag is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentEditableImageThumbnailItemBindingImpl  extends AssessmentEditableImageThumbnailItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_type_header, 1);
        sViewsWithIds.put(R.id.delete_layout, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.attachment_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AssessmentEditableImageThumbnailItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, one per entry above plus slot 0 for the root; the count must grow
        // if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index: 0 is the root, the rest follow sViewsWithIds
    private AssessmentEditableImageThumbnailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the lock so a rebind on another thread sees it. 0x1 is the only
        // flag, because no local fields are declared.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
