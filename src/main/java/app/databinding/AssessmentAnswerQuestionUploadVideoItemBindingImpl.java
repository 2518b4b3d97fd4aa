/*
 * Binds a linear-layout item holding two colored buttons, each found once by id when the binding
 * is built. Construction maps the view tree into a three-slot array, hands slots 2 and 1 to the
 * base class and keeps slot 0 as the root layout, then requests a first rebind. With no variables
 * or observed fields, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class AssessmentAnswerQuestionUploadVideoItemBindingImpl extends AssessmentAnswerQuestionUploadVideoItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upload, 1);
    sViewsWithIds.put(R.id.create, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  public AssessmentAnswerQuestionUploadVideoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root layout, 1 and 2 for the ids keyed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private AssessmentAnswerQuestionUploadVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes slot 2 (create) before slot 1 (upload); swapping them would hand each
    // field the other button.
    super(bindingComponent, root, 0, (ColoredButtonView) bindings[2], (ColoredButtonView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked this view for mapping.
    this.mboundView0.setTag(null);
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
