/*
 * Binds a layout rooted at a ConstraintLayout, with an AppCompatCheckBox, tag-name and tagged-by
 * TextViews, and a remove RelativeLayout. The public constructor collects five views with
 * mapBindings. The private one passes them to the base class, clears the row's tag and stores this
 * binding on the root view. dirtyFlags alone tracks pending work for invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class TagItemBindingImpl extends CheckItemBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.selected, 1);
        viewIds.put(R.id.tag_name, 2);
        viewIds.put(R.id.tagged_by, 3);
        viewIds.put(R.id.remove_tag, 4);
    }

    public TagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and selected, tag_name, tagged_by and remove_tag at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private TagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // remove_tag (slot 4) is passed first and the root (slot 0) third, while the two TextViews
        // keep slot order, 2 before 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.row.setTag(null);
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
