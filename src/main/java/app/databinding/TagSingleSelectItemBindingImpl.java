/*
 * Binds a single-select tag item to TagSingleSelectItemBinding: a ConstraintLayout root in slot 0,
 * a radio button, two TextViews and a remove area. mapBindings fills five slots, and the private
 * constructor hands all of them to the superclass, including the root. Construction then clears
 * the root's tag, stores this binding on it and sets one flag bit; executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class TagSingleSelectItemBindingImpl extends TagSingleSelectItemBinding  {

    /**
     * Slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected, 1);
        sViewsWithIds.put(R.id.tag_name, 2);
        sViewsWithIds.put(R.id.tagged_by, 3);
        sViewsWithIds.put(R.id.remove_tag, 4);
    }

    public TagSingleSelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, mapped before super() through this delegation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TagSingleSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the files that keep the root locally, slot 0 goes to the superclass here, as its
        // third argument; slot 4, remove_tag, comes first.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (AppCompatRadioButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // contentLayout is the inherited field that received slot 0, so this clears the root's
        // plain tag.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with one bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
