/*
 * Binds a row layout whose LinearLayout root holds four id-tagged views, and it has no variables
 * or expressions. The public constructor maps the views once with mapBindings and passes them to
 * the TextImageBinding parent. The private constructor then tags the root and calls
 * invalidateAll(). The dirty flag only records whether a rebind is pending: invalidateAll() sets
 * it, executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class CommunityMembersItemBinding extends TextImageBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts as -1 with every bit set, so a rebind is pending until the constructor's
     * invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.user_item_layout, 1);
        viewIdMap.put(R.id.profile_image, 2);
        viewIdMap.put(R.id.name, 3);
        // Four mapped ids take slots 1 to 4 and the root LinearLayout takes slot 0, so mapBindings gets a
        // count of 5.
        viewIdMap.put(R.id.label, 4);
    }

    public CommunityMembersItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIdMap));
    }

    private CommunityMembersItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments run label (4), name (3), profile image (2), root (0), then item layout (1).
        // Name and label are both TextViews, so swapping 3 and 4 still compiles and casts.
        super(dataBindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[0], (RelativeLayout) bindings[1]);
        this.container.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the view can be mapped
        // back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this monitor with executeBindings(), so setting the flag here cannot interleave
        // with clearing it there.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
