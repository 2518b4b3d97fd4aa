/*
 * Binds a linear layout holding one upload button. mapBindings fills slot 1 with the button, which
 * goes to AssessmentAnswerQuestionUploadFileItemBinding, and slot 0 with the root, kept here as
 * rootLayout. The binding carries no variables or observed fields, so dirtyFlags alone, guarded by
 * the object's lock, tracks whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class UploadButtonBinding extends AssessmentAnswerQuestionUploadFileItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.upload, 1);
  }

  public UploadButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Length 2 covers the root and the one mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        2, null, viewIdMap));
  }

  private UploadButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ColoredButtonView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind; dirtyFlags moves from -1 to 1 and stays nonzero until that
    // rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
        // Clearing the flag is the whole rebind.
        dirtyFlags = 0;
    }
  }
}
