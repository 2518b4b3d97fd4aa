/*
 * Binds an item layout whose root linear layout holds a header, a delete area with its icon, and
 * an attachment container with a name label. mapBindings fills six slots, and the private
 * constructor casts slots 1 to 5 for the superclass and keeps slot 0 itself as rootLayout. Pending
 * state lives in dirtyFlags, which invalidateAll and executeBindings write and hasPendingBindings
 * reads, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AttachmentItemBinding extends AssessmentQuestionAttachmentItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Root view from slot 0, stored here because it is not among the views passed to the superclass.
   */
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
   * the first executeBindings.
   */
  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.header, 1);
      viewIdMap.put(R.id.delete_layout, 2);
      viewIdMap.put(R.id.delete, 3);
      viewIdMap.put(R.id.attachment_container, 4);
      viewIdMap.put(R.id.attachment_name, 5);
  }

  public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        6, null, viewIdMap));
  }

  private AttachmentItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, the attachment container, is the first view argument, and slot 1, the header, is the
    // last.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable fields exist here, so any value is dropped while true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount 0 was passed up, so no observable field can report a change, and returning
    // false asks for no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
