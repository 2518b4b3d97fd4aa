/*
 * Binds a RelativeLayout that holds an included layout, a RecyclerView and an empty-state view,
 * and has no values of its own to bind. The included layout gets its own binding, which this one
 * adopts as a child: invalidateAll(), hasPendingBindings() and executeBindings() each reach
 * through to it after handling their own flags. Construction maps four slots, links the child,
 * registers this binding on the root and invalidates both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class ListWithEmptyBinding extends ChatMessagesFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The include sits under slot 0, the root, and its binding lands in slot 1; the list and
        // the empty view take slots 2 and 3 from viewIdMap.
        includedLayouts.setIncludes(0, new String[]{"media_footer_layout"}, new int[]{1}, new int[]{R.layout.media_footer_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list, 2);
        viewIdMap.put(R.id.empty, 3);
    }

    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1;

    public ListWithEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private ListWithEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (SearchAutocompleteBinding) bindings[1], (EmptyDataView) bindings[3], (RecyclerView) bindings[2]);
        if (searchAutocomplete != null) {
            // Makes this binding the child's container, so the child's rebind requests are routed
            // to this binding.
            setContainedBinding(this.searchAutocomplete);
        }
        root = (RelativeLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        searchAutocomplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (searchAutocomplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = 0;
        }
        // The child's bindings run right after this binding's flags are cleared, so each parent
        // pass also refreshes the child.
        executeBindingsOn(searchAutocomplete);
    }
}
