/*
 * Binds a form-field layout rooted at a LinearLayout, with title, required-marker and tip
 * TextViews and an AppCompatEditText for the value. The public constructor collects five views
 * with mapBindings. The private one passes them to the base class, clears the root container's tag
 * and stores this binding on the root view. dirtyFlags is the only binding state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class FieldItemBindingImpl extends EditFormBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.field_title, 1);
        viewIds.put(R.id.field_required, 2);
        viewIds.put(R.id.field_value, 3);
        viewIds.put(R.id.field_tip, 4);
    }

    public FieldItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and field_title, field_required, field_value and field_tip at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews are told apart only by position: slot 2 (field_required), then slot
        // 4 (field_tip), then slot 1 (field_title).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate all bindings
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
