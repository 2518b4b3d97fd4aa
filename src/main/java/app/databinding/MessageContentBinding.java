/*
 * Binds a message layout: a ConstraintLayout root with one text view and two flexboxes. The
 * constructor maps them by id and gives all four to the parent type. Nothing is bound from data,
 * so the dirty flag only tracks a rebind that invalidateAll() leaves pending until
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class MessageContentBinding extends ChatMessageConferenceItemBinding {

    /**
     * Gives slots 1 to 3; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_content, 1);
        sViewsWithIds.put(R.id.attachment_layout, 2);
        sViewsWithIds.put(R.id.tags_layout, 3);
    }

    public MessageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MessageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slots: the flexbox at slot 2 comes first, then the
        // root at slot 0.
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (FlexboxLayout) bindings[3]);
        // Clears the root's tag, which mapBindings() read to place it.
        this.container.setTag(null);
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
