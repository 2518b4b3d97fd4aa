/*
 * Binds a layout rooted at a ConstraintLayout, with video and audio thumbnail ImageViews, a play
 * ImageView, a transcoding FabButton with a progress TextView, and an error TextView. The public
 * constructor collects seven views with mapBindings. The private one passes them to the base
 * class, clears the root's tag and stores this binding on the root view. dirtyFlags alone tracks
 * pending work across invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaVideoThumbnailBinding extends UploadProgressBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.video_thumbnail, 1);
        viewIds.put(R.id.audio_thumbnail, 2);
        viewIds.put(R.id.video_play, 3);
        viewIds.put(R.id.video_transcoding_fab, 4);
        viewIds.put(R.id.video_transcoding_progress, 5);
        viewIds.put(R.id.error, 6);
    }

    public MediaVideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, and video_thumbnail through error at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private MediaVideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views of the same type rely on position. The ImageViews come as slot 2 (audio), 3
        // (play), then 1 (video), and the TextViews as slot 6 (error), then 5 (transcoding
        // progress).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.solvoto.devel.widgets.videoUploadProgress.FabButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate all bindings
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
