/*
 * Concrete binding for a message row layout with no variables. The constructor gets nine views
 * from mapBindings, passes them up in the superclass's order, tags the root and marks itself
 * dirty; invalidateAll sets the dirty flags, hasPendingBindings reads them and executeBindings
 * clears them without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class ChatMessageQuoteItemBinding extends FlexRowBinding {

    /**
     * Maps layout view ids to slots in the mapBindings array; the root needs no entry, as it sits
     * in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8 and the root takes slot 0, hence 9 slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.message_from, 3);
        sViewsWithIds.put(R.id.message_time, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.message_content, 6);
        sViewsWithIds.put(R.id.attachment_layout, 7);
        sViewsWithIds.put(R.id.tags_layout, 8);
    }

    public ChatMessageQuoteItemBinding(DataBindingComponent bindingComponent, View root) {
        // No statement may run before this(...), so the mapping is done inline as its argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ChatMessageQuoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: attachment layout (7), barrier (2), divider
        // (5), root (0), content (6), sender (3), time (4), profile image (1), tags (8).
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            );
        // itemLayout receives bindings[0], the root, whose layout tag is cleared here.
        this.root.setTag(null);
        // DataBindingUtil.getBinding reads this keyed tag to find the binding from its view.
        root.setTag(R.id.dataBinding, this);
        // By now the field initializer has set every dirty bit, since Java runs it right after the
        // super call; this replaces that value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every variable id reports success even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside invalidateAll marks the binding
        // dirty.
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
