/*
 * Binds a layout with a LinearLayout root and three child views found by id, and binds no
 * variables. mapBindings fills a slot array using the static id map. The private constructor casts
 * those slots into the superclass's view fields and keeps the root here. invalidateAll only marks
 * a rebind as pending, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AttachmentSectionBinding extends ItemSectionsEmbeddedPdfSectionBinding {
  /**
   * Gives each child view id its slot in the array that mapBindings fills. Slot 0 is left for the
   * root.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.section_type_header, 1);
    viewIds.put(R.id.attachment_container, 2);
    viewIds.put(R.id.attachment_name, 3);
  }
  
  // views
  public final android.widget.LinearLayout rootLayout;

  public AttachmentSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 4 covers the root at slot 0 plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private AttachmentSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameters, not slot order: attachment_container from slot
    // 2, attachment_name from slot 3, then section_type_header from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this instance lets a later binding lookup on the same root view return
    // it instead of binding again.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first executeBindings pass.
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
    // The layout has no variables, so any id is accepted and reported as set without storing
    // anything.
    boolean variableSet = true;
    return variableSet;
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
}
