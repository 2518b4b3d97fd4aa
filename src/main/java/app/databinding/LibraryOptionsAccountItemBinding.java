/*
 * Shows the email of a model's user session and the model's domain in two text views, on top of
 * the views LibraryOptionsBinding declares. setVariable with id 1 stores the model, sets flag 0x1L
 * and schedules a rebind; invalidateAll sets 0x2L instead. executeBindings takes and clears the
 * flags under the lock. Then, if either bit was set, it reads the model and writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class LibraryOptionsAccountItemBinding extends LibraryOptionsBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids start at slot 3. Slots 1 and 2 are not listed here; mapBindings fills them from binding
    // tags on the views themselves.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.account_details_layout, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.site_icon, 4);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.icon_layout, 5);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.close_layout, 6);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.close, 7);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.current_account_layout, 8);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.current_account, 9);
  }

  public LibraryOptionsAccountItemBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    // Ten slots: the root at 0, the two tag-found text views at 1 and 2, and the ids mapped above
    // at 3 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LibraryOptionsAccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[9], (android.widget.FrameLayout) bindings[8], (android.widget.ViewFlipper) bindings[5], (android.widget.ImageView) bindings[4]);
    // Clears the tags mapBindings read on the three views that expressions write to or that were
    // found by tag.
    this.optionsLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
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
    // Only variable id 1 is accepted. Other ids return false without touching libraryOptions.
    if (1 == variableId) {
      this.libraryOptions = (BaseLibraryOptionsModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies listeners of property id 1 right away; the view update itself waits for the
      // scheduled rebind.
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
      // Snapshotting and clearing under the lock means a setVariable that arrives during this pass
      // sets a fresh bit. That bit is handled by the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvoto.devel.model.ui.BaseLibraryOptionsModel libraryOptions = this.libraryOptions;
    java.lang.String libraryOptionsUserSessionEmail = null;
    java.lang.String libraryOptionsDomain = null;
    com.solvoto.devel.database.model.UserSession libraryOptionsUserSession = null;

    // Mask 0x3L covers both the model bit and the full-refresh bit. For example, right after
    // construction the flags are 0x2L, and 0x2L & 0x3L = 2, so both texts are written even before
    // any model is set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (libraryOptions != null) {
          // read libraryOptions.userSession
          libraryOptionsUserSession = libraryOptions.getUserSession();
          // read libraryOptions.domain
          libraryOptionsDomain = libraryOptions.getDomain();
        }

        // A null model or a null user session leaves the email null, so titleView receives null.
        // subtitleView still gets the domain whenever the model itself exists.
        if (libraryOptionsUserSession != null) {
          // read libraryOptions.userSession.email
          libraryOptionsUserSessionEmail = libraryOptionsUserSession.getEmail();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, libraryOptionsUserSessionEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, libraryOptionsDomain);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): libraryOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
