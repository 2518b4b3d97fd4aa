/*
 * Binds fourteen id-mapped views under a root RelativeLayout kept here as rootLayout. They include
 * a ScrollView, an ExoPlayerView with thumbnail and play images and an overlay frame, text labels,
 * a Button and two LinearLayouts. mapBindings fills fifteen slots, and the constructor casts slots
 * 1 to 14 into the base class's fields in that class's parameter order, then tags the root and
 * marks itself dirty. There are no variables, so the rebind methods only set, clear and read one
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

public class TutorialBinding extends VideoPlayerBinding {
  /**
   * Each id gets its own slot from 1 to 14; for example R.id.exoplayer_view is slot 6, cast to
   * ExoPlayerView, and R.id.video_play is slot 10, cast to ImageView.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tutorial_section, 1);
    viewIdMap.put(R.id.content_layout, 2);
    viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
    viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.image, 4);
    viewIdMap.put(R.id.video_layout, 5);
    viewIdMap.put(R.id.exoplayer_view, 6);
    viewIdMap.put(R.id.thumbnail_layout, 7);
    viewIdMap.put(R.id.video_thumbnail, 8);
    viewIdMap.put(R.id.video_image_overlay, 9);
    viewIdMap.put(R.id.video_play, 10);
    viewIdMap.put(R.id.description, 11);
    viewIdMap.put(R.id.bottom_layout, 12);
    viewIdMap.put(R.id.view_later, 13);
    viewIdMap.put(R.id.dismiss, 14);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public TutorialBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen is the root slot plus the fourteen mapped ids; a new entry in viewIdMap needs this
    // raised as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three ImageView slots (4, 10, 8) and three TextView slots (11, 3, 13) are passed, so
    // reordering within either group still compiles but wires views to the wrong base fields.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[11]
        , (Button) bindings[14]
        , (ExoPlayerView) bindings[6]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[3]
        , (ScrollView) bindings[1]
        , (FrameLayout) bindings[9]
        , (RelativeLayout) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (TextView) bindings[13]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * @return True if any field is dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

}
