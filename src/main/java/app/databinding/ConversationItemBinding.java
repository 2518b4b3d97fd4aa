/*
 * Binds a layout with four views and no variables. mapBindings puts the views in a four-slot
 * array, and the superclass receives slots 3, 0, 1 and 2, in that order, as an ImageView, a
 * LinearLayout and two TextViews. After construction dirtyFlags is 1 until executeBindings() sets
 * it to 0, and hasPendingBindings() reports which of the two states holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ConversationItemBinding extends ChatHomeChildGroupItemBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public ConversationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, viewIdMap));
    }

    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 3 (expand in viewIdMap) is passed first and slot 0 second. A wrong index either
        // fails the cast or attaches the wrong view.
        super(bindingComponent, root, 0, (ImageView) objects[3], (LinearLayout) objects[0], (TextView) objects[1], (TextView) objects[2]);
        this.content.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With a local field count of 0 nothing is observed, so no change ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Runs after the lock is released, so this object's monitor is not held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.unread_count, 2);
        viewIdMap.put(R.id.expand, 3);
    }
}
