/*
 * Binds an app bar, toolbar, progress bar, logo image, two labels, a LinearLayout, two plain views
 * and a button, under a root RelativeLayout kept here as rootLayout. mapBindings fills eleven
 * slots from the ten-entry id table plus the root. The constructor casts slots 1 to 10 into the
 * base class's fields. No variables are bound, so the rebind methods share only the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class SignInBinding extends ActivityToolbarBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.appBar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.progress, 3);
    viewIdMap.put(R.id.logo_image, 4);
    viewIdMap.put(R.id.eula_layout_top_shadow, 5);
    viewIdMap.put(R.id.eula_layout, 6);
    viewIdMap.put(R.id.eula, 7);
    viewIdMap.put(R.id.privacy_policy, 8);
    viewIdMap.put(R.id.sign_in_layout_bottom_shadow, 9);
    viewIdMap.put(R.id.get_started, 10);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public SignInBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven is the root slot plus ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 9 are cast only to View, so those two ids may name any view type; each slot is
    // passed in the position the base constructor expects, not in slot order.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (View) bindings[5]
        , (Button) bindings[10]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (ProgressBar) bindings[3]
        , (View) bindings[9]
        , (Toolbar) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Sets bit 0, so hasPendingBindings reports true until executeBindings runs.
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
