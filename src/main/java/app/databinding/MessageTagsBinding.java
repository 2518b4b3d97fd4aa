/*
 * Binds a tags layout of four views with no variables: two RelativeLayouts, a TextView and a
 * FlexboxLayout, all passed to the superclass. The constructor clears the tag of the inherited
 * tagsLayout view, tags the root with this binding and calls invalidateAll(). dirtyFlags then
 * stays at 1 until executeBindings() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class MessageTagsBinding extends FlexTagsBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public MessageTagsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 plus the three ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, viewIdMap));
    }

    private MessageTagsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the superclass: slot 1 (message_container), slot 2
        // (message_content), slot 0, then slot 3 (tags_layout).
        super(bindingComponent, root, 0, (RelativeLayout) objects[1], (TextView) objects[2], (RelativeLayout) objects[0], (FlexboxLayout) objects[3]);
        this.tagsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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

        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Reports success for every id even though nothing is stored.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.message_container, 1);
        viewIdMap.put(R.id.message_content, 2);
        viewIdMap.put(R.id.tags_layout, 3);
    }
}
