/*
 * Concrete binding that maps a video section layout onto ExoPlayerBinding's fields. The public
 * constructor has mapBindings walk the root once and fill a ten-slot array, with the root at 0 and
 * the nine ids at 1 to 9. The private constructor casts each slot, hands nine views to the
 * superclass and keeps the root LinearLayout itself. The dirty flag only records whether a rebind
 * is pending, because no binding expressions exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Video section of a page (item_sections_video_section). No variables: the player, its thumbnail,
 * overlay and play icon, and the time clips and transcript buttons with their lists in a flipper.
 */
public class VideoItemBindingImpl extends ExoPlayerBinding {

    /**
     * Maps each layout id to its array slot; the numbers index the array built in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The root is not a superclass field, so this class stores it, and it can only be assigned
     * after super() returns.
     */
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exoplayer_view, 1);
        sViewsWithIds.put(R.id.video_thumbnail, 2);
        sViewsWithIds.put(R.id.video_overlay, 3);
        sViewsWithIds.put(R.id.video_play, 4);
        sViewsWithIds.put(R.id.timeclips, 5);
        sViewsWithIds.put(R.id.transcript, 6);
        sViewsWithIds.put(R.id.view_flipper, 7);
        sViewsWithIds.put(R.id.timeclips_list, 8);
        sViewsWithIds.put(R.id.transcript_list, 9);
    }

    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order: slots 1, 5, 8, 6, 9, 3, 4, 2, 7.
        super(bindingComponent, root, 0
                , (ExoPlayerView) bindings[1]
                , (ColoredButtonView) bindings[5]
                , (RecyclerView) bindings[8]
                , (ColoredButtonView) bindings[6]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ViewFlipper) bindings[7]);
        // Slot 0 holds the root; this cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; the keyed dataBinding tag set next is separate from it.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as the writes, so the 64-bit value is never seen
            // half-written.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole of a rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
