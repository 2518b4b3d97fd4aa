/*
 * Concrete binding for a layout with an AppCompatRadioButton and a TextView under a RelativeLayout
 * root, built on AssessmentQuestionSingleSelectionItemBinding. It declares no variables, so
 * rebinding only sets and clears one dirty bit. The public constructor maps views into three
 * slots; the private one passes them on, tags the root with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public class SelectRadioBinding extends AssessmentQuestionSingleSelectionItemBinding {
  /**
   * select fills slot 1 and text slot 2, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, is set to 1 by the constructor's invalidateAll and is cleared by
   * executeBindings; hasPendingBindings tests it for non-zero.
   */
  public long mDirtyFlags = -1;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.select, 1);
    // The text id is taken from the app's own R class too.
    viewIdValues.put(com.solvoto.free_retrieve_prod_0000.R.id.text, 2);
    sViewsWithIds = viewIdValues;
  }

  public SelectRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SelectRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the radio button, then the text, then the root, which differs from slot
    // order 1, 2, 0.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // rootLayout is not declared in this class. It is the inherited field, set from the root slot
    // through the superclass call.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind only after the root is tagged, so the pass runs on a fully
    // attached binding.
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
    boolean variableSet = true;
    // Reports success for every id and ignores the value, because there is no variable field to
    // hold it.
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
