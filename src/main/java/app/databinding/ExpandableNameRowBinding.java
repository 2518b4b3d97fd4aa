/*
 * Concrete binding for a row with a LinearLayout root, two TextViews and an ImageView, built on
 * CardItemBinding; it declares no variables, so its rebind cycle only sets and clears one dirty
 * bit. Unlike sibling bindings, it keeps no root field of its own and clears the tag of the
 * inherited rowLayout instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public class ExpandableNameRowBinding extends CardItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, becomes 1 through invalidateAll in the constructor and returns to 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.name, 1);
    viewIdValues.put(R.id.unread_count, 2);
    viewIdValues.put(R.id.expand, 3);
    sViewsWithIds = viewIdValues;
  }

  public ExpandableNameRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and name, unread_count and expand at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ExpandableNameRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the views in its own parameter order, not slot order: slot 3 first,
    // then the root at slot 0, then slots 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // rowLayout is inherited from CardItemBinding; its tag is cleared before this binding is
    // attached to the root.
    this.rowLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
