/*
 * Binds a discussion board member row to its views. mapBindings fills a 4-slot array, with the
 * root at slot 0 and three id-matched views at slots 1 to 3, and these are handed to the
 * superclass. Nothing is bound to data, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class DiscussionBoardMemberItemBindingImpl extends DiscussionBoardMemberItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot the view with that id is stored in; slot 0 stays free for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_item_layout, 1);
    sViewsWithIds.put(R.id.profile_image, 2);
    sViewsWithIds.put(R.id.name, 3);
  }

  public DiscussionBoardMemberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DiscussionBoardMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    super(bindingComponent, root, 0
          , (TextView) associatedViews[3]
          , (ImageView) associatedViews[2]
          , (LinearLayout) associatedViews[0]
          , (RelativeLayout) associatedViews[1]
          );
    // Clears the layout marker on the root so it no longer reads as a binding tag.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single mapped flag in place of the all-ones start value, so hasPendingBindings
        // stays true until executeBindings runs.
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
