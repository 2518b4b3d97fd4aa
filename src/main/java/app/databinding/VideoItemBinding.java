/*
 * Binds a video item layout of eight views under a CardView root. mapBindings places the root in
 * slot 0 and the seven tagged views in slots 1 to 7. The private constructor reorders them into
 * the parent's parameter order and keeps the root in mboundView0. No data is bound, so the
 * remaining methods only set, clear and read a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class VideoItemBinding extends VideoItemBaseBinding {
  /**
   * Holds seven entries, slots 1 to 7, which are read back by index in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  public final CardView mboundView0;

  static {
    sViewsWithIds.put(R.id.video_layout, 1);
    sViewsWithIds.put(R.id.video_thumbnail, 2);
    sViewsWithIds.put(R.id.video_image_overlay, 3);
    sViewsWithIds.put(R.id.video_play, 4);
    sViewsWithIds.put(R.id.detail_layout, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.overflow, 7);
  }

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    // A count of 8 covers slot 0 for the root plus the seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read as 5, 6, 7, 3, 1, 4, 2 to fit the parent's order; for example slot 2, tagged
    // video_thumbnail, is the last argument and so becomes the parent's thumbnail field.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[7], (FrameLayout) bindings[3], (RelativeLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2]);
    this.mboundView0 = (CardView) bindings[0];
    // The root's tag has already served mapBindings in placing it at slot 0, so it is cleared
    // here.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), only after mboundView0 is assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Clearing the flag is all this pass does, as no views are updated.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and its value ignored, since the layout has no variables.
    return true;
  }
}
