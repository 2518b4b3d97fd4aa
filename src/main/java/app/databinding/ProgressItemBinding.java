/*
 * Binds a row that shows only a ProgressBar inside a ConstraintLayout. The progress bar is slot 1
 * and goes to BaseProgressBinding, while the root is slot 0 and is kept here as rootLayout. No
 * expressions are bound, so the dirty flag is set by invalidateAll and cleared by executeBindings,
 * with nothing else done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ProgressItemBinding extends BaseProgressBinding  {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.progress_bar, 1);
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ProgressBar) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        // Lets the binding be fetched back from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 1;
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
