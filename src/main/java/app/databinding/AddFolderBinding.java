/*
 * Binds an add-folder dialog layout to the typed fields of MoveTopicFragmentBinding and keeps its
 * root ConstraintLayout in a field of its own. mapBindings fills ten slots: 1 to 9 from the id
 * table and 0 with the root. The private constructor passes the id slots to the superclass in that
 * class's parameter order, not in slot order. Afterwards the root is tagged with this binding and
 * the flags are reduced to one bit; executeBindings only clears them, while setVariable and
 * onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;
import com.solvoto.devel.widgets.ColoredButtonView;

public class AddFolderBinding extends MoveTopicFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All keys come from the app R class. Each
        // key must equal the id the inflated view carries, or its slot stays null.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.close_layout, 2);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.divider, 3);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 4);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.description, 5);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.add_folder, 6);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.list, 7);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.button_ok, 8);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.button_cancel, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AddFolderBinding(DataBindingComponent bindingComponent, View root) {
        // The count of ten must exceed the highest slot in the id table, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AddFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, slot 6, add_folder, goes first as
        // a ColoredButtonView, and slot 1, title, goes last as a TextView.
        super(bindingComponent, root, 0
                , (ColoredButtonView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[5]
                , (View) bindings[3]
                , (RecyclerView) bindings[7]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[1]
        );
        // Cast after super() returns; a slot 0 that is not a ConstraintLayout throws
        // ClassCastException, and a null slot 0 fails on the next line.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The fully qualified R is the same class as the imported one, so this is the same
        // dataBinding key the other bindings use.
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones starting value with a single bit.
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
        // No field change ever triggers a rebind.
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
