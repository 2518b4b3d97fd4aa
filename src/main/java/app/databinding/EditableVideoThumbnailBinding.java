/*
 * Binds an editable thumbnail layout: a LinearLayout root holding a header text, an ImageView
 * inside its own FrameLayout, and a flexbox. The constructor maps these by id and passes them to
 * the parent type in reverse slot order. No data reaches the views, so invalidateAll(),
 * hasPendingBindings() and executeBindings() only set, read and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class EditableVideoThumbnailBinding extends FlexboxImageBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_type_header, 1);
        sViewsWithIds.put(R.id.delete_layout, 2);
        sViewsWithIds.put(R.id.delete, 3);
        // The flexbox takes the highest slot, 4, yet is the parent's first view argument.
        sViewsWithIds.put(R.id.attachment_layout, 4);
    }

    public EditableVideoThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private EditableVideoThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[4]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings() read to place the root at slot 0.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
