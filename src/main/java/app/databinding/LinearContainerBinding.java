package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class LinearContainerBinding extends LinearItemBinding  {

    @Override
    public void b() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot, holding only the root. With no includes or id map, both tables are
        // passed as null.
        this(bindingComponent, root, j(bindingComponent, root, 1, (ViewDataBinding.c_2) null, (android.util.SparseIntArray) null));
    }
    private LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized(this) {
                // This is nonzero, so f() reports pending work until b() clears it to 0.
                dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable)  {
        // Every variable id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
