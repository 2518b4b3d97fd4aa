/*
 * Binds a link preview card, thumbnail, title, domain and description inside a ConstraintLayout,
 * to ConstraintCardBinding. The views come from mapBindings over five slots and go up to the
 * parent, the root is tagged with this binding, and invalidateAll requests a first rebind. Nothing
 * is bound from data, so executeBindings only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class LinkPreviewBinding extends ConstraintCardBinding {

    /**
     * Filled in the static block below; slots 1 to 4 hold the four preview views.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.link_thumbnail, 1);
        viewIds.put(R.id.link_title, 2);
        viewIds.put(R.id.link_domain, 3);
        viewIds.put(R.id.link_description, 4);
    }

    public long dirtyFlags = -1L;

    public LinkPreviewBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private LinkPreviewBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Order is root (0), description (4), domain (3), thumbnail (1), title (2).
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes do not mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
