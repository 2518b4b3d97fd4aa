/*
 * Binds a chat message card layout to CardInfoBinding by passing up views found by id:
 * profile_image, barrier, message_from, message_time, message_content, attachment_layout and
 * tags_layout, plus the root. Construction maps the views, tags the root with this binding and
 * marks it dirty. The binding has no variables, so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class ChatMessageCodeItemBinding extends CardInfoBinding {

    /**
     * Seven ids map to slots 1 to 7; with slot 0 for the root, mapBindings is asked for eight.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.profile_image, 1);
        viewIds.put(R.id.barrier, 2);
        viewIds.put(R.id.message_from, 3);
        viewIds.put(R.id.message_time, 4);
        viewIds.put(R.id.message_content, 5);
        viewIds.put(R.id.attachment_layout, 6);
        viewIds.put(R.id.tags_layout, 7);
    }

    public ChatMessageCodeItemBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private ChatMessageCodeItemBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: attachment_layout (6)
        // comes first and tags_layout (7) last.
        super(_bindingComponent, _root, 0, (FlexboxLayout) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (FlexboxLayout) bindings[7]);
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
