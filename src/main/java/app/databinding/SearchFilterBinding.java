/*
 * Binds a search filter panel: a LinearLayout root with a header layout, a title, a close frame
 * and six filter text views. The public constructor maps the tree into ten slots using
 * sViewsWithIds. The private one casts each slot into the superclass fields and keeps slot 0 as
 * rootLayout. No variables are bound: invalidateAll() marks the binding dirty and requests a
 * rebind, and executeBindings() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class SearchFilterBinding extends SearchFilterBaseBinding {

    /**
     * Slot 0 is the root, so the ids take slots 1 to 9, and mapBindings() below is given 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        // This id comes from the app's R class too. Its slot must still be 2
        // to match the title cast below.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
        sViewsWithIds.put(R.id.close_layout, 3);
        sViewsWithIds.put(R.id.search_filter_who, 4);
        sViewsWithIds.put(R.id.search_filter_kapp, 5);
        sViewsWithIds.put(R.id.search_filter_extension, 6);
        sViewsWithIds.put(R.id.search_filter_text_tag, 7);
        sViewsWithIds.put(R.id.search_filter_date, 8);
        sViewsWithIds.put(R.id.search_filter_location, 9);
    }

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Views of the layout, mapped once and indexed as in sViewsWithIds
    private SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order. For example, the close frame at
        // slot 3 comes before the header at slot 1, and the title at slot 2 is passed last.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // The root has no entry in sViewsWithIds and sits at slot 0. It is stored here, and its
        // tag is cleared before this binding becomes view's tag.
        rootLayout = (LinearLayout) bindings[0];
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
        // Accepts any id and ignores the object.
        return true;
    }
}
