/*
 * Binds a BaseLiveAssessmentMemberModel to a two-view row, showing the model's header in the label
 * TextView. setVariable stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then rereads the header when either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.devel.model.ui.BaseLiveAssessmentMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveAssessmentMemberBindingImpl extends LiveAssessmentMemberBinding {
    public long mDirtyFlags = -1L;
    public LiveAssessmentMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so both views are found by their binding tags, filling an array
        // of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LiveAssessmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings treats it like a model change because
                // its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (1 == variableId) {
            this.mMemberModel = (BaseLiveAssessmentMemberModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Observers are notified first, then a rebind is requested rather than run here, so
            // several sets in a row lead to one pass.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a set that arrives during the pass
            // marks the flags again for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelHeader = null;
        BaseLiveAssessmentMemberModel memberModel = mMemberModel;

        // For example, after setVariable alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // header is read; a null model passes null text to the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (memberModel != null) {
                    // read memberModel.header
                    labelHeader = memberModel.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, labelHeader);
        }
    }
}
