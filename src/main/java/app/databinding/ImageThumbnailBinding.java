/*
 * Binds a single-image thumbnail layout to ItemSectionsImageSectionBinding: mapBindings fills two
 * slots, the root LinearLayout and the image_thumbnail ImageView. The constructor keeps the root,
 * tags it with this binding and calls invalidateAll, and the later executeBindings has nothing to
 * copy, so it only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ImageThumbnailBinding extends ItemSectionsImageSectionBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout root;
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image_thumbnail, 1);
    }

    public ImageThumbnailBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, ImageThumbnailBinding.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private ImageThumbnailBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slot 1 is the image_thumbnail view; slot 0 is kept below as root.
        super(_bindingComponent, _root, 0, (ImageView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        // Clearing the plain tag happens after mapBindings has read the layout, so the mapping is
        // unaffected.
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
            if (dirtyFlags != 0) {
                // True right after construction, since invalidateAll leaves the flag at 1 until a
                // rebind runs.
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
        return true;
    }

}
