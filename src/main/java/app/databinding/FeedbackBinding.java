/*
 * Binds a layout of a RelativeLayout root in slot 0 and a TextView tagged feedback in slot 1. The
 * private constructor passes slot 1 to the parent and keeps the root in mboundView0 here. No data
 * is bound, so the code only tracks whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FeedbackBinding extends TextLayoutBinding {
  /**
   * One entry, feedback at slot 1, which together with the root gives the count of 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.feedback, 1);
  }

  public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
    // A count of 2 makes the array hold exactly the root and the feedback view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Throws ClassCastException if the view tagged feedback is not a TextView.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
    // once the view is stored.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), only after mboundView0 is assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id while storing nothing.
    return true;
  }
}
