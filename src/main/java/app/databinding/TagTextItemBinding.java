/*
 * Binds a tag row with the tag name, who tagged it, and a remove control inside a ConstraintLayout
 * root. The id table fixes slots 1 to 3, and the root is slot 0. All four go to
 * BaseConstraintHeaderBinding, in its own argument order, and it owns the fields. There are no
 * binding expressions, so the dirty flag is the only state changed on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Tag row binding; its views, including constraintLayout, are fields of BaseConstraintHeaderBinding.
 */
public class TagTextItemBinding extends BaseConstraintHeaderBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.tag_name, 1);
        idToIndex.put(R.id.tagged_by, 2);
        idToIndex.put(R.id.remove_tag, 3);
    }

    public TagTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, no includes; the root lands in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private TagTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order here is remove control (3), root (0), tag name (1), tagged-by text (2), matching
        // the superclass signature.
        super(bindingComponent, root, 0, (RelativeLayout) views[3], (ConstraintLayout) views[0], (TextView) views[1],
                (TextView) views[2]);
        // constraintLayout is a base-class field, so it can only be touched after super returns.
        constraintLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
