/*
 * Binds a search bar layout, one AppCompatEditText in a RelativeLayout, to EditTextOnlyBinding.
 * Two slots come from mapBindings: the root at 0 and search_bar at 1. The constructor passes the
 * field up, keeps and tags the root, and calls invalidateAll, whose rebind only clears dirtyFlags
 * because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class SearchBarBinding extends EditTextOnlyBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout root;
    public long dirtyFlags = -1;

    static {
        // R here is the app's R class, so the search_bar id is taken from it.
        SearchBarBinding.viewIds.put(R.id.search_bar, 1);
    }

    public SearchBarBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, SearchBarBinding.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private SearchBarBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slot 1 must be an AppCompatEditText or this cast throws ClassCastException.
        super(_bindingComponent, _root, 0, (AppCompatEditText) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        // Drops the plain tag only; the binding goes under the dataBinding key on the next line.
        this.root.setTag(null);
        _root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings sets the flag to 0.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

}
