/*
 * Binds a storage choice row: a RelativeLayout root with an icon ImageView, a TextView and an
 * AppCompatRadioButton, with no data variables. The views are mapped by id and passed to the
 * parent. The root is then tagged with this binding and a rebind is requested. executeBindings
 * only resets dirtyFlags, so the radio button's checked state is not set here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StorageSelectionItemBinding extends RadioItemBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and text ids come from the app's R class. The select id comes from
        // the app's R class.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.icon, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.text, 2);
        // Slot 3 is the radio button, and with slot 0 for the root, mapBindings below needs a size
        // of 4.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.select, 3);
    }

    public StorageSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private StorageSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio button from slot 3 is passed second, ahead of the text in slot 2, to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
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
