/*
 * Binds a dialog layout to a ConstraintLayout root: header, title, close frame, a recycler list, a
 * progress bar, a footer with cancel and ok views. The public constructor maps the view tree once
 * into a ten-slot array using sViewsWithIds, and the private one casts each slot into the
 * superclass fields. No variables are bound, so executeBindings() only clears the dirty flags, and
 * invalidateAll() sets them again and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class DialogListBinding extends ListProgressBinding {

    /**
     * Maps each view id to its slot in the array mapBindings() returns. Slot 0 is the root, so ids
     * use 1 to 9, and the size 10 passed below must cover the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        // Uses the app's title id. Slot 3 must match the TextView cast passed last
        // below.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
        sViewsWithIds.put(R.id.close_layout, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.button_cancel, 8);
        sViewsWithIds.put(R.id.button_ok, 9);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Views of the layout, mapped once and indexed as in sViewsWithIds
    private DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example slots 8
        // and 9, the cancel and ok views, come first.
        super(bindingComponent, view, 0, (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[4], (LinearLayout) bindings[1], (RelativeLayout) bindings[7], (RelativeLayout) bindings[2], (RecyclerView) bindings[6], (ProgressBar) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        // The root has no entry in sViewsWithIds; mapBindings() places it at slot 0. Its tag is
        // cleared before this binding is stored on view under R.id.dataBinding.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flags nonzero, so the first hasPendingBindings() call reports pending work.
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
        // Returns true for every id and ignores the object.
        return true;
    }
}
