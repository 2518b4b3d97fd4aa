/*
 * Binds an email input row to a BaseTechnicalAssistanceModel. setVariable() stores the model for
 * variable id 1 and marks it dirty, and executeBindings() copies the model's email into the input
 * field. Two dirty bits are shared under a lock between the setters and the rebind. The first
 * rebind comes from invalidateAll() in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class ItemTechnicalAssistanceEmailBindingImpl extends ItemTechnicalAssistanceEmailBinding {
    /**
     * Bit 1 marks a new model from setVariable(), and bit 2 is set by invalidateAll() for a full refresh. Starting at -1
     * covers both.
     */
    public long dirtyFlags = -1;

    public ItemTechnicalAssistanceEmailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // No id table is passed, so both slots come from mapBindings' own lookup: slot 0 is the
        // root LinearLayout and slot 1 is the input field.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, null));
    }

    private ItemTechnicalAssistanceEmailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatEditText) bindings[1], (LinearLayout) bindings[0]);
        this.inputField.setTag(null);
        this.submitLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, but either bit leads executeBindings() to the
            // same rebind, so no update is lost.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For example, setVariable(1, m) stores m, ORs in bit 1 and returns true. Any other id
        // leaves the flags and the model alone and returns false.
        if (1 == variableId) {
            this.model = (BaseTechnicalAssistanceModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read outside the lock, after the flags snapshot. A model set after the
        // snapshot still leaves its bit set for the next pass.
        BaseTechnicalAssistanceModel model = this.model;
        String modelEmail = null;
        // Rebind when the model changed or everything was invalidated
        long dirtyFlagsModel = dirtyFlags & 3;
        // For example, right after invalidateAll() the flags are 2, and 2 & 3 is nonzero. A null model passes
        // null on in place of an email.
        if (dirtyFlagsModel != 0 && model != null) {
            modelEmail = model.getEmail();
        }
        if (dirtyFlagsModel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, modelEmail);
        }
    }
}
