/*
 * Binds a profile row: a LinearLayout root holding a profile image, a second image view and a name
 * text. The public constructor maps the tree into four slots using sViewsWithIds, and the private
 * one casts slot 0 as the root and slots 1 to 3 as the views. No variables are bound, so the
 * methods only set and clear the dirty flags around requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ProfileItemBinding extends ThumbnailRowBinding {

    /**
     * The three ids use slots 1 to 3. Slot 0 is left for the root, so mapBindings() below is given
     * four slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.profile_image_canvas, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public long dirtyFlags;

    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Views of the layout, mapped once and indexed as in sViewsWithIds
    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the name first, then the two images, then the root, which fills the
        // rootLayout field cleared on the next line.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1, so hasPendingBindings() reports true until executeBindings() clears them.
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Accepts any id and discards the object.
        return true;
    }
}
