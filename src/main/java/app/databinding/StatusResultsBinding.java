/*
 * Binds a status view with status, score and message texts and a colored results button in a
 * LinearLayout to TextAndButtonBinding. mapBindings fills five slots from four ids and the root;
 * the constructor passes the four views on, keeps the root, tags it with this binding and calls
 * invalidateAll. Rebinds only reset dirtyFlags because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class StatusResultsBinding extends TextAndButtonBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout root;
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.status, 1);
        viewIds.put(R.id.score, 2);
        // The message id comes from the app's R class, like the other three from the
        // app's R.
        viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message, 3);
        viewIds.put(R.id.results, 4);
    }

    public StatusResultsBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private StatusResultsBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Order is message (3), results (4, ColoredButtonView), score (2), status (1).
        super(_bindingComponent, _root, 0, (TextView) bindings[3], (ColoredButtonView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        // Clearing the root's plain tag comes after mapping, so the lookup above is unaffected.
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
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
            // True between invalidateAll and the next executeBindings.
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
        // Has the base class schedule executeBindings, which brings the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
