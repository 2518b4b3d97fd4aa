/*
 * Concrete binding for a settings layout whose ScrollView root holds a TextView and a
 * SwitchCompat; it declares no variables, so rebinding only sets and clears one dirty bit. The
 * public constructor resolves three slots through mapBindings. The private constructor passes the
 * text and switch to the superclass, keeps the root itself, tags it with this binding and
 * schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentDiscussionBoardSettingsFragmentBindingImpl extends AssessmentDiscussionBoardSettingsFragmentBinding {
  /**
   * notification_description fills slot 1 and notification_switch slot 2, and the superclass
   * receives them in that order.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to -1 at construction and then to 1 by invalidateAll; executeBindings resets it to 0,
   * which is the only value for which hasPendingBindings returns false.
   */
  public long mDirtyFlags = -1;

  public final ScrollView mboundView0;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.notification_description, 1);
    viewIdValues.put(R.id.notification_switch, 2);
    sViewsWithIds = viewIdValues;
  }

  public AssessmentDiscussionBoardSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AssessmentDiscussionBoardSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after every field is assigned, so the rebind it schedules sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id and value and reports success without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
