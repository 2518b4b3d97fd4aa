/*
 * Binds a layout whose single view is a NavigationView, with no variables and no id lookups.
 * mapBindings gets a one-slot array and a null id map, so slot 0 is the only view found. The
 * constructor clears that view's tag, tags the root with this binding and calls invalidateAll(),
 * which leaves dirtyFlags at 1 until executeBindings() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Concrete form of NavigationViewBinding, the type MainLayoutBinding holds as navigationView.
 */
public class NavigationBinding extends NavigationViewBinding {
    public long dirtyFlags = -1L;

    public NavigationBinding(DataBindingComponent bindingComponent, View root) {
        // The id map can be null here, because no view beyond slot 0 needs to be located.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (IncludedLayouts)null, (SparseIntArray)null));
    }

    private NavigationBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (NavigationView) objects[0]);
        this.navigationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }
}
