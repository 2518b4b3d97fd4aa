/*
 * Binds a video section layout of eleven id'd views under a LinearLayout root: a player view,
 * thumbnail and overlay views, two button views, a flipper and two lists. The static id map gives
 * each view a slot from 1 to 11. mapBindings fills a twelve-slot array, the private constructor
 * casts eleven slots for the superclass, and the root from slot 0 stays here. No variables are
 * bound, so the dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class VideoTranscriptBinding extends AssessmentQuestionVideoSectionItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exoplayer_view, 1);
    sViewsWithIds.put(R.id.thumbnail_layout, 2);
    sViewsWithIds.put(R.id.video_thumbnail, 3);
    sViewsWithIds.put(R.id.video_image_overlay, 4);
    sViewsWithIds.put(R.id.video_play, 5);
    sViewsWithIds.put(R.id.button_layout, 6);
    sViewsWithIds.put(R.id.timeclips, 7);
    sViewsWithIds.put(R.id.transcript, 8);
    sViewsWithIds.put(R.id.view_flipper, 9);
    sViewsWithIds.put(R.id.timeclips_list, 10);
    sViewsWithIds.put(R.id.transcript_list, 11);
  }
  
  // views
  public final LinearLayout rootLayout;

  public VideoTranscriptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 plus the eleven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private VideoTranscriptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameters, not slot order. timeclips (7) and transcript
    // (8) share a type, as do timeclips_list (10) and transcript_list (11), so a swap within
    // either pair would still cast and leave the fields crossed.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ViewFlipper) bindings[9]
        );
    // The root is typed as LinearLayout; another root type would fail this cast.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    // Any id is accepted and reported as set.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
