/*
 * Binds an item made of a header text, an attachment container and an attachment name text inside
 * a linear layout. The views are found once through a four-slot array and passed to the base class
 * in container, name, header order, while the root is kept here. After the first invalidateAll,
 * hasPendingBindings reports true until executeBindings resets the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentQuestionEmbededdPdfItemBinding extends SimpleLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_type_header, 1);
    sViewsWithIds.put(R.id.attachment_container, 2);
    sViewsWithIds.put(R.id.attachment_name, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  public AssessmentQuestionEmbededdPdfItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three keyed views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private AssessmentQuestionEmbededdPdfItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 2, 3, 1, which follows the base constructor's parameter order rather than the
    // key order.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[3],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
