/*
 * Binds a list row whose root LinearLayout is mapped with a RelativeLayout, an image and a name
 * label. mapBindings fills four slots, the root in 0 and the three mapped ids in 1 to 3. The
 * constructor hands them to the inherited fields, tags the root with this binding and marks it
 * dirty. No variables exist, so the dirty flag is the only rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class PathwayChildItemBinding extends ItemBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.user_item_layout, 1);
    viewIdMap.put(R.id.profile_image, 2);
    viewIdMap.put(R.id.name, 3);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  public PathwayChildItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private PathwayChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is name (3), image (2), root (0), inner layout (1), as the base constructor expects.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        );
    // The inherited container field is slot 0, the root.
    this.container.setTag(null);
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
