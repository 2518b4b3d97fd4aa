/*
 * Binds a message row whose constraint-layout root holds message text, an attachment flexbox and a
 * tags flexbox. The public constructor maps four slots by id, and the private one passes them to
 * ChatMessageEmoteItemBinding in its parameter order, then clears the root tag and registers
 * itself on the root. With no variables or observed fields, binding work is limited to the
 * dirtyFlags bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class ChatMessageEmoteItemBindingImpl extends ChatMessageEmoteItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.message_content, 1);
      // attachment_layout lands in slot 2 and is the first view passed to the superclass;
      // tags_layout in slot 3 is the last.
      viewIdMap.put(R.id.attachment_layout, 2);
      viewIdMap.put(R.id.tags_layout, 3);
  }

  public ChatMessageEmoteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        4, null, viewIdMap));
  }

  private ChatMessageEmoteItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FlexboxLayout) bindings[2], (ConstraintLayout) bindings[0],
        (TextView) bindings[1], (FlexboxLayout) bindings[3]);
    // constraintLayout is the slot 0 root that the superclass received.
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after every view is stored and schedules the first rebind, moving dirtyFlags from -1 to
    // 1.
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
        dirtyFlags = 0;
    }
  }
}
