/*
 * Binds a screen with a video player view above a list container, plus a progress bar, under a
 * linear-layout root. Five slots are mapped, the root at 0 and four ids at 1 to 4. The player
 * view, list, list container and progress bar go to the superclass in that order, and the root is
 * kept here. Pending-rebind state is one long that is read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

public class VideoPlayerListBinding extends ExoPlayerListBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.progress, 1);
      viewIdMap.put(R.id.exoplayer_view, 2);
      viewIdMap.put(R.id.list_container, 3);
      viewIdMap.put(R.id.list, 4);
  }

  public VideoPlayerListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        5, null, viewIdMap));
  }

  private VideoPlayerListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and argument order differ: slot 2 (player), slot 4 (list), slot 3 (list
    // container), then slot 1 (progress).
    super(bindingComponent, root, 0, (ExoPlayerView) bindings[2], (RecyclerView) bindings[4],
        (RelativeLayout) bindings[3], (ProgressBar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, means a rebind
        // is due.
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
