/*
 * Shows a model's header text in a label inside a LinearLayout row. The constructor gathers both
 * views, registers this binding on the root and marks it dirty. setVariable and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits under
 * the lock and rewrites the label.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentQuestionLabelItemBinding extends QuestionLabelBinding {

    public final android.widget.LinearLayout mboundView0;

    public AssessmentQuestionLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 is the root layout and 1 is the label. With no id table, both
        // views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AssessmentQuestionLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this instance
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // This runs last so that the all-ones field initializer is narrowed to the invalidate-all
        // bit and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending model bit, which is harmless: 0x2 & 0x3 is 2,
                // which is nonzero, so the next pass still rewrites the label.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the model variable
        if (1 == variableId) {
            // A value that is not this model type throws ClassCastException before any flag is
            // set.
            this.model = (com.solvoto.devel.model.delegate.QuestionLabelDelegateModel) variable;
            synchronized(this) {
                // Example: flags of 0 become 0x1, and 0x1 & 0x3 is 1, so the next pass reads the
                // new model.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            // Any id other than 1 is reported as not handled and leaves the binding unchanged.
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
            // Copying and zeroing in one locked step keeps a setVariable made during this pass
            // from being wiped; that call sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.solvoto.devel.model.delegate.QuestionLabelDelegateModel model = this.model;
            java.lang.String modelHeaderText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips the read, so null is what reaches the text adapter.
                if (model != null) {
                    // read model.headerText
                    modelHeaderText = model.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelHeaderText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
