/*
 * Binds a RelativeLayout row that wraps one CustomExpandableListView and has no bound values. The
 * constructor maps the views by id into two slots, gives the list to the parent binding, keeps the
 * root in its own field, registers itself on the view and calls invalidateAll(). Because
 * executeBindings() does nothing beyond zeroing dirtyFlags, each rebind is only a flag reset, and
 * hasPendingBindings() reports whether one is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomExpandableListView;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class ChatHomeChildSublistItemBindingImpl extends ChatHomeChildSublistItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list, 1);
    }

    @NonNull
    public final RelativeLayout root;
    /**
     * Every bit is set until the constructor's invalidateAll() call replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public ChatHomeChildSublistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count must be the highest index in viewIdMap plus one: the list takes index 1,
        // leaving slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private ChatHomeChildSublistItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CustomExpandableListView) bindings[1]);
        root = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root once the root is held in a field.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    }
}
