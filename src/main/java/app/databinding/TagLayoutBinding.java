/*
 * Concrete binding for a tag layout: a RelativeLayout in slot 0, kept in tagLayout, plus three
 * id-mapped views in slots 1 to 3 that are handed to LinearTitleBinding's constructor. tagLayout's
 * plain tag is cleared and the root view gets a keyed tag pointing to this binding, and only then
 * does invalidateAll mark it dirty. With no variables or observed fields, the only state is the
 * mDirtyFlags word, guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

public class TagLayoutBinding extends LinearTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_layout, 1);
        sViewsWithIds.put(R.id.tag_label, 2);
        sViewsWithIds.put(R.id.tag_name, 3);
    }

    /**
     * This starts at -1, which is non-zero, so hasPendingBindings() is true until executeBindings() or invalidateAll() runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout tagLayout;

    /**
     * The array size 4 is one slot for the root plus the three ids in sViewsWithIds.
     */
    public TagLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TagLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: tag_label (slot 2) comes first, then tag_layout
        // (slot 1) as the LinearLayout, then tag_name (slot 3).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.tagLayout = (RelativeLayout) bindings[0];
        this.tagLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
