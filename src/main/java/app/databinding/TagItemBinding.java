/*
 * Binds a tag item to its views. mapBindings fills a 5-slot array with the root constraint
 * container and four id-matched views, and all five go to the superclass. Nothing is bound to
 * data, so invalidateAll sets one dirty flag and requests a rebind, and executeBindings only
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class TagItemBinding extends ConstraintTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the id-matched views, and the root takes slot 0.
    sViewsWithIds.put(R.id.date, 1);
    sViewsWithIds.put(R.id.tag_name, 2);
    sViewsWithIds.put(R.id.tagged_by, 3);
    sViewsWithIds.put(R.id.remove_tag, 4);
  }

  public TagItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    super(bindingComponent, root, 0
          , (ImageView) associatedViews[1]
          , (RelativeLayout) associatedViews[4]
          , (ConstraintLayout) associatedViews[0]
          , (TextView) associatedViews[2]
          , (TextView) associatedViews[3]
          );
    // constraintContainer is the root from slot 0, so this clears the layout marker that
    // mapBindings read on it.
    this.constraintContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag replaces the all-ones start value, so one rebind is pending after
        // construction.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
