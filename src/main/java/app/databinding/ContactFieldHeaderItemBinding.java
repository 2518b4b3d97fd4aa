/*
 * Binds a header row layout with a profile image, a name and a title to ImageRowBinding. The
 * constructor maps three ids plus the root into four slots, hands them to the parent, records this
 * binding on the root view and requests a first rebind. Rebinds only clear dirtyFlags since no
 * data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ContactFieldHeaderItemBinding extends ImageRowBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.profile_image, 1);
        viewIds.put(R.id.name, 2);
        // The title id comes from the app's R class, like the other two.
        viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
    }

    public ContactFieldHeaderItemBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private ContactFieldHeaderItemBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Order here is name (2), profile_image (1), title (3), then the LinearLayout root from
        // slot 0.
        super(_bindingComponent, _root, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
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
            // Nonzero between invalidateAll and the next executeBindings, which sets the flags
            // back to 0.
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
        // Reports every variable id as handled without storing the value.
        return true;
    }

}
