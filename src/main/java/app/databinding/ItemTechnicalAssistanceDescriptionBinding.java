/*
 * Binds a description row: a LinearLayout container with one edit text filled from the model's
 * description. setVariable() stores the model under id 1 and sets bit 0, and invalidateAll() sets
 * bit 1. executeBindings() takes and clears both bits under the lock, then writes the description,
 * or null when no model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * One variable, technicalAssistance, with id 1. Bit 0 marks it changed, and bit 1 marks a full
 * refresh from invalidateAll().
 */
public class ItemTechnicalAssistanceDescriptionBinding extends TechnicalAssistanceBinding {

    public long mDirtyFlags = -1L;

    public ItemTechnicalAssistanceDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table here: both views are found through their binding tags, the container at slot
        // 0 and the edit text at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ItemTechnicalAssistanceDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
                , (LinearLayout) bindings[0]);
        // Clears the tags mapBindings() read to place these two views.
        this.inputField.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 1, so the edit text is written once even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2L outright, so any pending bit 0 is absorbed into the full refresh.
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
        // Other ids return false, telling the caller this binding has no such variable.
        if (1 == variableId) {
            // Assigned before the bit is set, so the next executeBindings() reads the new model.
            this.technicalAssistance = (BaseTechnicalAssistanceModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Tells property listeners that variable 1 changed, before the rebind is scheduled.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock means a setVariable() made during this run sets a
            // fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        BaseTechnicalAssistanceModel model = this.technicalAssistance;
        String description = null;
        // For example, 2 & 3 = 2 after invalidateAll(), and 1 & 3 = 1 after setVariable. Either value triggers
        // the rebind.
        long changedFlags = dirtyFlags & 3L;
        // A null model leaves the description null.
        if (changedFlags != 0L && model != null) {
            description = model.getDescription();
        }
        if (changedFlags != 0L) {
            // On each rebind, the field's text is replaced by the model's description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, description);
        }
    }
}
