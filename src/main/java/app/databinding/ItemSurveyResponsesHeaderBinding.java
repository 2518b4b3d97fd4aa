/*
 * Binds a survey responses header to its views. mapBindings fills a 3-slot array with the root and
 * two text views found by id. The text views go to the superclass, and the root is kept as
 * rootLayout. There is no data to bind, so only one dirty flag moves between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ItemSurveyResponsesHeaderBinding extends TextPairBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two id-matched text views take slots 1 and 2; the superclass gets slot 2 first, then
    // slot 1.
    sViewsWithIds.put(R.id.survey_name, 1);
    sViewsWithIds.put(R.id.retake, 2);
  }

  public final LinearLayout rootLayout;
  public ItemSurveyResponsesHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemSurveyResponsesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    super(bindingComponent, root, 0
          , (TextView) associatedViews[2]
          , (TextView) associatedViews[1]
          );
    this.rootLayout = (LinearLayout) associatedViews[0];
    // Clears the layout marker that mapBindings read on the root.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag marks a pending rebind until executeBindings resets the flags to zero.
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
