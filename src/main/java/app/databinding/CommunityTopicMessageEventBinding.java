/*
 * Binds a message row whose container, content text and FlexboxLayout of tags are located by id,
 * and it has no bound values. The constructor fills a four-slot array, passes the views to the
 * parent binding in the parent's order, clears the root's tag, registers this binding on the view
 * and invalidates it. invalidateAll() sets bit 0x1 and asks for a rebind; executeBindings() only
 * zeroes the bits, and after that hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class CommunityTopicMessageEventBinding extends FlexLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.message_container, 1);
        viewIdMap.put(R.id.message_content, 2);
        viewIdMap.put(R.id.tags_layout, 3);
    }

    /**
     * Every bit is set until invalidateAll() in the constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public CommunityTopicMessageEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0 plus the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private CommunityTopicMessageEventBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 the message container, 2 the content text and 3 the
        // tags layout; the parent takes them in the order 1, 2, 0, 3.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0], (FlexboxLayout) bindings[3]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
