/*
 * Binds a page title layout, a title TextView and a divider View in a LinearLayout, to
 * LinearTextBinding. Three slots come from mapBindings, the parent receives them, and the
 * constructor tags the root with this binding and calls invalidateAll. With no data bound,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class PageTitleBinding extends LinearTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.page_title, 1);
        viewIds.put(R.id.divider, 2);
    }

    public PageTitleBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private PageTitleBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // The divider (2) is taken as a plain View, so any view type fits; the title (1) must be a
        // TextView.
        super(_bindingComponent, _root, 0, (View) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; 1 is the single bit used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
