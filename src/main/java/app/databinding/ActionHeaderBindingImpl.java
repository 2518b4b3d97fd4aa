/*
 * Binds a layout rooted at a LinearLayout, with a header TextView and an action ColoredButtonView.
 * The public constructor collects the views with mapBindings. The private one passes them to the
 * base class, keeps the root as container and stores this binding on the root view. All binding
 * state is dirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class ActionHeaderBindingImpl extends ButtonLabelBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.action, 2);
    }

    // views
    public final LinearLayout container;

    public ActionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 3 slots: slot 0 is the layout root, and slots 1 and 2 are the header
        // and action views that viewIds names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private ActionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's order, not slot order, so slot 2 (action) comes
        // before slot 1 (header).
        super(bindingComponent, root, 0
            , (com.solvoto.devel.widgets.ColoredButtonView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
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
