/*
 * Binds an access request form inside a ScrollView root, with no data variables. The form has a
 * logo, a site label, welcome and description texts, email, first name and last name inputs each
 * inside a TextInputLayout, and a request button. Thirteen views are mapped by id and passed to
 * the parent, and the constructor then tags the root with this binding and requests a rebind.
 * executeBindings only clears dirtyFlags, so this binding never writes to the form's views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RequestAccessBinding extends LoginFormBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.logo_image, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.request_access_layout, 2);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.site_label, 3);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.welcome, 4);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.description, 5);
        // Each input id takes the slot just above its wrapper's, such as email at 7 and
        // email_wrapper at 6.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email_wrapper, 6);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email, 7);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.first_name_wrapper, 8);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.first_name, 9);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.last_name_wrapper, 10);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.last_name, 11);
        // The highest slot is 12, so mapBindings below is given a size of 13.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.request_access, 12);
    }

    public RequestAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private RequestAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order: description from slot 5 first, then each input
        // before its wrapper. The ScrollView root from slot 0 comes eleventh.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
        // scrollView holds the slot 0 root, and clearing its tag removes the marker mapBindings
        // used to find it.
        this.scrollView.setTag(null);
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

    /**
     * Returns true for any id, without storing the value or requesting a rebind.
     */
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
