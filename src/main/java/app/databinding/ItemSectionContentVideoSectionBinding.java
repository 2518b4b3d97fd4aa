/*
 * Binds a video section item to its views. mapBindings collects the root and four id-matched views
 * into a 5-slot array. The four views go to the superclass, and the root is kept here as
 * rootLayout. Without bound variables, invalidateAll only sets one dirty flag and requests a
 * rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class ItemSectionContentVideoSectionBinding extends FlexboxFrameBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-matched views fill slots 1 to 4, and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_type_header, 1);
    sViewsWithIds.put(R.id.delete_layout, 2);
    sViewsWithIds.put(R.id.delete, 3);
    sViewsWithIds.put(R.id.attachment_layout, 4);
  }

  public final LinearLayout rootLayout;
  public ItemSectionContentVideoSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemSectionContentVideoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // Super receives the views in its own parameter order, from the attachment layout at slot 4
    // down to the header at slot 1.
    super(bindingComponent, root, 0
          , (FlexboxLayout) associatedViews[4]
          , (ImageView) associatedViews[3]
          , (FrameLayout) associatedViews[2]
          , (TextView) associatedViews[1]
          );
    this.rootLayout = (LinearLayout) associatedViews[0];
    // Clearing the root's layout marker leaves only the dataBinding tag set on the next line.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only mapped flag, and it keeps hasPendingBindings true until executeBindings
        // sets the flags to zero.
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
