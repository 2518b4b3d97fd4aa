/*
 * Binds a filters screen made of a CoordinatorLayout root, an app bar, a toolbar, a
 * MaxHeightScrollView, a chip group, a content frame and a progress bar. The public constructor
 * maps the tree into seven slots using sViewsWithIds, and the private one casts those slots into
 * the superclass fields. With no variables bound, only the dirty flags change: invalidateAll()
 * sets them and asks for a rebind, and executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.solvoto.devel.widgets.MaxHeightScrollView;
import com.solvoto.free_retrieve_prod_0000.R;

public class FiltersBinding extends ChipToolbarBinding {

    /**
     * Slot 0 is the root coordinator, so the six ids take slots 1 to 6, and mapBindings() below is
     * given seven slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.filters_scroll, 3);
        sViewsWithIds.put(R.id.chip_group, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public long dirtyFlags;

    public FiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Views of the layout, mapped once and indexed as in sViewsWithIds
    private FiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes the coordinatorLayout field, whose tag is cleared on the following lines.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ChipGroup) bindings[4], (FrameLayout) bindings[5], (MaxHeightScrollView) bindings[3], (CoordinatorLayout) bindings[0], (ProgressBar) bindings[6], (Toolbar) bindings[2]);
        // -1 has every bit set. It lasts only until invalidateAll() at the end of this constructor
        // writes 1.
        this.dirtyFlags = -1;
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1 until executeBindings() clears them.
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
        return true;
    }
}
