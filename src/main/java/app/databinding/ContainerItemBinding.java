/*
 * Binds a LinearLayout root holding a RelativeLayout with id container_layout and a TextView with
 * id title, with no data variables. The root is kept in this class's own container field rather
 * than passed to the parent, and is then tagged with this binding. The constructor requests a
 * rebind, and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContainerItemBinding extends TabChildItemBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 and 2, and slot 0 is the root, which is why mapBindings is given a
        // size of 3.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.container_layout, 1);
        // The title id is read through the app's R class.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
    }
    // views
    public final android.widget.LinearLayout container;

    public ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        // A final field can't be set before the parent constructor returns, so it is assigned
        // here. The setTag call that follows needs it to be non-null.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public  long dirtyFlags = 0xffffffffffffffffL;
}
