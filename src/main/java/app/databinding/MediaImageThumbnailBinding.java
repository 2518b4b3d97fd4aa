/*
 * Binds a layout whose root is itself an ImageView, with no id map and no variables. mapBindings
 * fills one slot with that image, which goes straight to the superclass. The dirty flag only marks
 * a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaImageThumbnailBinding extends ImageBinding {

  public MediaImageThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings is called inside the super call because Java allows no statement before super();
    // only slot 0 of the one-slot array is used.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    // The image view's tag, used for mapping, is cleared once it is found.
    this.image.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stays set until executeBindings clears it.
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
    boolean variableSet = true;
    // Any id is accepted and reported as set.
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
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
