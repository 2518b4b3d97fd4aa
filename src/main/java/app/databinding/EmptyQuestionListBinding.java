/*
 * Binds a question list screen that has an empty state to its views. mapBindings fills a 5-slot
 * array. The root is kept here as rootLayout2, and the four id-matched views are cast and passed
 * to the superclass. No variables or observables exist, so the dirty flag set by invalidateAll is
 * the only state, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class EmptyQuestionListBinding extends SupportHomeFragmentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 hold the id-matched views; the cast order for super differs from this slot
    // order, so a change to one needs the other checked.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.empty_layout, 2);
    sViewsWithIds.put(R.id.empty_description, 3);
    sViewsWithIds.put(R.id.create_question, 4);
  }

  public final RelativeLayout rootLayout2;
  public EmptyQuestionListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private EmptyQuestionListBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    super(bindingComponent, root, 0
          , (RelativeLayout) associatedViews[4]
          , (TextView) associatedViews[3]
          , (LinearLayout) associatedViews[2]
          , (RecyclerView) associatedViews[1]
          );
    // The root is slot 0 because mapBindings finds it by its layout tag rather than by an id in
    // the table.
    this.rootLayout2 = (RelativeLayout) associatedViews[0];
    this.rootLayout2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the single flag, so construction leaves exactly
        // one pending rebind.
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
