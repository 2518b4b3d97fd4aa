/*
 * Concrete binding for a meeting card. It maps a six-slot view array, with the root in slot 0 and
 * five ids in slots 1 to 5, and feeds it to RelativeCardBinding's constructor. There are no
 * variables or observed fields, so the only state is mDirtyFlags, guarded by this object's lock.
 * invalidateAll sets it and asks for a rebind, executeBindings zeroes it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

public class MeetingItemBinding extends RelativeCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.meet_icon, 5);
    }

    /**
     * All bits are set at first, so hasPendingBindings() reports pending work until executeBindings() clears the flags or invalidateAll()
     * sets them to 0x1.
     */
    public long mDirtyFlags = -1;

    public MeetingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MeetingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: description (slot 2),
        // root (slot 0), meet_icon (slot 5), name (slot 1), status (slot 4), status_layout (slot
        // 3). A cast throws ClassCastException if a view in the layout has a different class.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Calling invalidateAll last means the flags are set and a rebind is requested only after
        // every view and tag is in place.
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
