package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * One variable, member, with id 1. Bit 0 (1L) means member changed, and bit 1 (2L) means a full
 * refresh requested by invalidateAll().
 */
public class CommunityMembersHeaderItemBinding extends CommunityMemberBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout mLayoutRoot;

    public CommunityMembersHeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // No id table is given, so both slots come from the layout's binding tags: the root at 0
        // and the name TextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CommunityMembersHeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.nameView.setTag(null);
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L rather than 1L, because bit 0 belongs to member.
            this.mDirtyFlags = 2L;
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
        boolean retVal = true;
        if (1 == variableId) {
            // The field is set before the bit, so the next executeBindings() reads the new model.
            this.member = (BaseCommunityMemberModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            retVal = false;
        }
        return retVal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock. A setVariable call made after this keeps its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseCommunityMemberModel model = this.member;
        String header = null;
        // 3L covers both bits. After invalidateAll() alone, 2 & 3 = 2 and the view rebinds; after setVariable,
        // 1 & 3 = 1.
        long changedFlags = dirtyFlags & 3L;
        // With a null member, header stays null and null is still passed on below.
        if (changedFlags != 0L && model != null) {
            header = model.getHeader();
        }
        if (changedFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, header);
        }
    }
}
