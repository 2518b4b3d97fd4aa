/*
 * Binds one variable, a page model, and writes its page title into an editable text view.
 * setVariable stores the page, sets flag 0x1 and requests a rebind. invalidateAll sets flag 0x2.
 * executeBindings takes and clears the flags under the lock, then reads the title and writes it
 * into editText whenever either flag was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class ItemAddBookPageTitleBindingImpl extends ItemAddBookPageTitleBinding {

  public ItemAddBookPageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No id map is used: the two slots hold the root at 0 and the edit text at 1, matching the
    // casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemAddBookPageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // Both views are tagged for mapBindings to locate them; the tags are cleared once the array is
    // filled.
    this.editText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) makes the first executeBindings() write editText even before page is set, using a null
        // title.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1 is recognised. Other ids return false and change no flags.
    switch (variableId) {
      case 1 :
        this.page = (BaseAddBookPageModel) variable;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so neither reason is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
      default:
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
        // Taking and zeroing the flags in one locked step lets a setVariable during the pass start
        // a new pass instead of being lost.
        mDirtyFlags = 0;
    }
    com.solvoto.devel.model.ui.BaseAddBookPageModel page = this.page;
    java.lang.String pagePageTitle = null;

    // Mask 0x3 matches either flag: 0x1 after setVariable, 0x2 after invalidateAll, or 0x3 after
    // both.
    if ((dirtyFlags & 0x3L) != 0) {



        if (page != null) {
          // read page.pageTitle
          pagePageTitle = page.getPageTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Each pass with a flag set writes the page title, or null when no page is set, so text
        // typed into editText is replaced if it differs.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, pagePageTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): page
    flag 1 (0x2L): null
  flag mapping end*/
}
