/*
 * Binds a dialog-style layout with a header, title, close area, footer buttons and an included
 * input-field layout, and keeps the included binding in step with its own. mapBindings fills eight
 * slots: 0 is the root, 1 is the binding created for the included update_field_text_item layout as
 * sIncludes describes, and 2 to 7 come from viewIdMap. invalidateAll, hasPendingBindings and
 * executeBindings each also act on toolbarBinding, the included binding, so marking, checking or
 * running this binding covers the child too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ForgotPasswordFragmentBinding extends ContentScaffoldBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  public ForgotPasswordFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        8, sIncludes, viewIdMap));
  }

  private ForgotPasswordFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed field, and bindings[1] is an InputFieldBinding rather than a
    // view, passed as the superclass's toolbarBinding.
    super(bindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[7],
        (FrameLayout) bindings[4], (LinearLayout) bindings[0], (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[2], (InputFieldBinding) bindings[1], (TextView) bindings[3]);
    this.contentLayout.setTag(null);
    // Marks this binding as the container of the included layout binding
    if (this.toolbarBinding != null) {
        setContainedBinding(this.toolbarBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and the child is invalidated as well so it rebinds
        // alongside this one.
        dirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags may be clear while the included layout still has work, so the
    // child's state is checked too.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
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
        dirtyFlags = 0;
    }
    // Runs the child's pending bindings right after this binding's flags are cleared.
    executeBindingsOn(toolbarBinding);
  }

  static {
      // Eight entries, matching the slot count passed to mapBindings.
      sIncludes = new ViewDataBinding.IncludedLayouts(8);
      // Inside the root at index 0, the update_field_text_item layout is bound into slot 1.
      sIncludes.setIncludes(0, 
          new String[] {"update_field_text_item"},
          new int[] {1},
          new int[] {R.layout.update_field_text_item});
      // These static fields are set at class initialization, which completes before any
      // constructor reads them even though the block sits at the end.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.header_layout, 2);
      // This id comes from the app's own R class too.
      viewIdMap.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
      viewIdMap.put(R.id.close_layout, 4);
      viewIdMap.put(R.id.footer_layout, 5);
      viewIdMap.put(R.id.button_cancel, 6);
      viewIdMap.put(R.id.button_ok, 7);
  }
}
