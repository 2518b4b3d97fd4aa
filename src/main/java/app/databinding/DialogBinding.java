/*
 * Binds a dialog layout with a ConstraintLayout root and views for content, header, title, close
 * area, progress, list, footer, cancel and OK, and has no data variables. Nine views are found by
 * id and passed to the parent, while the root is kept in this class's own root field. Construction
 * ends by tagging the root with this binding and requesting a rebind, and executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogBinding extends ContentListBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.content_layout, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.header_layout, 2);
        // The title id is read through the app's R class, like the other entries.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.close_layout, 4);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 5);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.list, 6);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.footer_layout, 7);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.button_cancel, 8);
        // The highest slot is 9, so the array size passed to mapBindings below is 10, and adding
        // an id means raising that size.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.button_ok, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, so slots are passed out of sequence, starting with
        // 8 and 9. button_cancel and button_ok are cast to TextView, and each cast must match the
        // real view type.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
        // Here this.root is the ConstraintLayout field, while the bare root below is the View
        // parameter that shadows it inside this constructor.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
