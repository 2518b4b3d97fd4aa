/*
 * Binds a layout with a RelativeLayout root in slot 0, a TouchImageView tagged image_view in slot
 * 1 and a ProgressBar tagged progress in slot 2. The private constructor passes all three to the
 * parent, which exposes the root as rootLayout. With no variables, the methods below only set,
 * clear and read a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ImageViewerBinding extends ZoomImageBinding {
  /**
   * Maps image_view to 1 and progress to 2, matching the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }

  public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 3 equals the highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in slot order 0, 1, 2; a view under image_view that is not a
    // TouchImageView makes the cast throw.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TouchImageView) bindings[1], (ProgressBar) bindings[2]);
    // rootLayout exists only after super returns, so its tag is cleared here rather than earlier.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), only after the fields are assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
    // Stores nothing and returns true for every id.
    return true;
  }
}
