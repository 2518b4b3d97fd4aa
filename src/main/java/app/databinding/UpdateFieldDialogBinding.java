/*
 * Binds a dialog layout with a LinearLayout root, header, footer, cancel and OK views, a close
 * area and an included text-area layout to RoundedItemBinding. mapBindings fills eight slots: 0
 * holds the root, 1 the included layout's binding as INCLUDES declares, and 2 to 7 the views found
 * by id. The included binding, pictureView, is made a child of this one, so invalidation, the
 * pending check and executeBindings all reach it as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class UpdateFieldDialogBinding extends RoundedItemBinding  {

    /**
     * The size 8 matches the slot count the public constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Index 0 places the include under the root, and its binding goes to slot 1. The cast in
        // the private constructor requires the binding created for that layout to be an
        // EditFormBinding.
        INCLUDES.setIncludes(0, new String[]{"update_field_text_area_item"}, new int[]{1}, new int[]{R.layout.update_field_text_area_item});
        VIEWS_WITH_IDS.put(R.id.header_layout, 2);
        // This id resolves through the app's R class, so it must match the id on this
        // layout's title view.
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.close_layout, 4);
        VIEWS_WITH_IDS.put(R.id.footer_layout, 5);
        VIEWS_WITH_IDS.put(R.id.button_cancel, 6);
        VIEWS_WITH_IDS.put(R.id.button_ok, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags.
        executeBindingsOn(pictureView);
    }
    public UpdateFieldDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, UpdateFieldDialogBinding.INCLUDES, UpdateFieldDialogBinding.VIEWS_WITH_IDS));
    }
    private UpdateFieldDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight arguments follow the superclass's order: cancel (6) and OK (7) first, then the
        // close frame (4), root (0), footer (5), header (2), included binding (1) and title (3).
        // localFieldCount is 1 here, yet onFieldChange returns false for every change.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (EditFormBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // linearLayout holds the root from slot 0; clearing its plain tag removes the layout
        // marker that mapBindings read.
        this.linearLayout.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.pictureView;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Invalidating last marks both this binding and pictureView dirty only after every field
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction dirtyFlags is 0x2 and pictureView has also
                // been invalidated, so hasPendingBindings returns true at the first check. After
                // executeBindings, this binding's flags are 0 and executeBindingsOn has run the
                // child's pending work.
                dirtyFlags = 0x2L;
        }
        // pictureView is dereferenced without a null check here, in executeBindings() and in hasPendingBindings().
        pictureView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even when its own flags are 0.
        if (pictureView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
