/*
 * Binds a member selection screen with several parts: a header with title, close control and
 * progress; a search field with icon; a ViewFlipper switching between the list and an empty view;
 * and a footer with cancel and OK buttons. mapBindings fills fourteen slots from idToIndex. The
 * private constructor hands slots 1 to 13 to BaseScreenBinding and keeps the ConstraintLayout
 * root. The layout has no expressions, so rebinding only toggles one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class SelectCommunityMembersFragmentBinding extends BaseScreenBinding {

    /**
     * Slots run 1..13; slot 0 is the ConstraintLayout. title, like
     * the rest, comes from the app's R.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        // Each number is the slot the constructor reads below, so changing one means changing the
        // matching cast.
        idToIndex.put(R.id.content_layout, 1);
        idToIndex.put(R.id.header_layout, 2);
        idToIndex.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
        idToIndex.put(R.id.close_layout, 4);
        idToIndex.put(R.id.progress, 5);
        idToIndex.put(R.id.search_icon, 6);
        idToIndex.put(R.id.search, 7);
        idToIndex.put(R.id.flipper, 8);
        idToIndex.put(R.id.list, 9);
        idToIndex.put(R.id.empty, 10);
        idToIndex.put(R.id.footer_layout, 11);
        idToIndex.put(R.id.button_cancel, 12);
        idToIndex.put(R.id.button_ok, 13);
    }

    public SelectCommunityMembersFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids; no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private SelectCommunityMembersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order: cancel (12), OK (13),
        // close (4), content (1), empty (10), flipper (8), footer (11), header (2), list (9),
        // progress (5), search (7), search icon (6), title (3).
        super(bindingComponent, root, 0, (TextView) views[12], (TextView) views[13], (FrameLayout) views[4],
                (LinearLayout) views[1], (TextView) views[10], (ViewFlipper) views[8], (RelativeLayout) views[11],
                (RelativeLayout) views[2], (RecyclerView) views[9], (ProgressBar) views[5],
                (AppCompatEditText) views[7], (ImageView) views[6], (TextView) views[3]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
