/*
 * Concrete binding for a video call screen. sViewsWithIds gives thirteen view ids the slots 1 to
 * 13, and mapBindings fills a fourteen-slot array with slot 0 cast to ConstraintLayout. The
 * private constructor casts every slot into MainBinding's constructor, including the two
 * SurfaceViewRenderer views remote_view and local_view. Apart from those views, the only state is
 * mDirtyFlags under this object's lock: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.solvoto.free_retrieve_prod_0000.R;

import org.webrtc.SurfaceViewRenderer;

public class VideoCallBinding extends MainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_view, 1);
        sViewsWithIds.put(R.id.local_view, 2);
        sViewsWithIds.put(R.id.remote_progress, 3);
        sViewsWithIds.put(R.id.remote_progress_text, 4);
        sViewsWithIds.put(R.id.remote_name_text, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.drop_targets, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.fullscreen, 10);
        sViewsWithIds.put(R.id.microphone, 11);
        sViewsWithIds.put(R.id.video, 12);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.end, 13);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings() returns true until executeBindings() or invalidateAll() changes the flags.
     */
    public long mDirtyFlags = -1;

    /**
     * Fourteen slots are the thirteen mapped ids plus slot 0.
     */
    public VideoCallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the base binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VideoCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the slots in its own order, so each index must match its id: 9
        // bottom_bar, 8 bottom_layout, 0 root, 7 drop_targets, 13 end, 10 fullscreen, 2
        // local_view, 11 microphone, 6 progress, 5 remote_name_text, 3 remote_progress, 4
        // remote_progress_text, 1 remote_view, 12 video.
        super(bindingComponent, root, 0
                , (BottomAppBar) bindings[9]
                , (CoordinatorLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (FlexboxLayout) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (SurfaceViewRenderer) bindings[2]
                , (ImageView) bindings[11]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
                , (SurfaceViewRenderer) bindings[1]
                , (ImageView) bindings[12]
        );
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no change to an observed field triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
