/*
 * Binds a folder edit form of four AppCompatEditText fields, title, description, members and
 * folder, under a LinearLayout root, to EditTextGroupBinding. mapBindings fills five slots, the
 * private constructor passes the fields on and keeps the root, then invalidateAll schedules a
 * rebind. With no variables bound, that rebind just zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FolderEditBinding extends EditTextGroupBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout root;
    public long dirtyFlags = -1;

    static {
        // R here is the app's R class, which the title id comes from. The other ids
        // are taken from the app's R by full name.
        FolderEditBinding.viewIds.put(R.id.title, 1);
        FolderEditBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.description, 2);
        FolderEditBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.members, 3);
        FolderEditBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.folder, 4);
    }

    public FolderEditBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, FolderEditBinding.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private FolderEditBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Passes description (2), folder (4), members (3) and title (1) in that order; all four
        // casts need AppCompatEditText views.
        super(_bindingComponent, _root, 0, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // The dataBinding key tag lets this binding be fetched back from the root view.
        _root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock keeps this reset from interleaving with a concurrent invalidateAll setting the
        // flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 0x1L;
        }
        // requestRebind has the base class schedule executeBindings, which is what later clears
        // the flag set above.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
