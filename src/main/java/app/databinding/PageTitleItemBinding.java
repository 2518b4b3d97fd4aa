/*
 * Writes the page title of a BaseBookContentsModel into titleView, alongside the card and image
 * views that BookContentsBinding declares. setVariable(1, model) stores the model, sets 0x1L,
 * notifies property 1 and schedules a rebind; invalidateAll sets 0x2L. executeBindings swaps the
 * flags for zero under the lock. When either bit was set, it copies getPageTitle() into titleView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class PageTitleItemBinding extends BookContentsBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.toc_image, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.page_title_layout, 3);
  }

  public PageTitleItemBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    // Four slots: the root CardView at 0, a view found through its binding tag at 1, and the two
    // ids mapped above at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PageTitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[3], (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[2]);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Other ids return false and leave contents unchanged.
    if (1 == variableId) {
      this.contents = (BaseBookContentsModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvoto.devel.model.ui.BaseBookContentsModel contents = this.contents;
    java.lang.String contentsPageTitle = null;

    // Example: after setVariable the flags are 0x1L, or 0x3L if construction's refresh has not run
    // yet. Either way the value & 0x3L is non-zero, so the title is read again.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves contentsPageTitle null, and that null is passed to setText as it is.
        if (contents != null) {
          // read contents.pageTitle
          contentsPageTitle = contents.getPageTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentsPageTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): contents
        flag 1 (0x2L): null
    flag mapping end*/
}
