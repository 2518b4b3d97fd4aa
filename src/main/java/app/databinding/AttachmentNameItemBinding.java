/*
 * Binds a frame layout that wraps a single name label and tracks only whether a rebind is due.
 * mapBindings fills two slots, the root in 0 and the label's id in 1, and both go to the
 * superclass, which exposes the root as contentFrame. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AttachmentNameItemBinding extends FrameLabelBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.attachment_name, 1);
  }

  public AttachmentNameItemBinding(DataBindingComponent bindingComponent, View root) {
    // Length 2 covers the root at slot 0 plus the one id mapped to slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        2, null, viewIdMap));
  }

  private AttachmentNameItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1]);
    // contentFrame is the slot 0 root, so this removes the marker tag mapBindings matched it by.
    this.contentFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
        // Read under the same lock that invalidateAll and executeBindings write under, so a clear
        // made on one thread is seen by another.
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
        dirtyFlags = 0;
    }
  }
}
