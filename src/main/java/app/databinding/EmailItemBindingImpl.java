/*
 * Binds the chat email layout, which has no variables: it only finds the views and hands them to
 * LargeFormBinding, so each bind pass just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Email message in a chat (chat_message_email_item), laid out like the community topic email
 * (EmailMessageItemBinding): the same views and the same base.
 */
public class EmailItemBindingImpl extends LargeFormBinding {
  /**
   * Maps each view id to its slot, 1 to 12, in the array mapBindings fills; no entry here gives
   * slot 0.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.profile_image_layout, 1);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.profile_image, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.top_layout, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message_from, 4);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email_layout, 5);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email_description, 6);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.email_subject, 7);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message_content, 8);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.show_more, 9);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.attachment_layout, 10);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message_time, 11);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.tags_layout, 12);
  }

  public EmailItemBindingImpl(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    // 13 slots, 0 plus the 12 ids above; the constructor below casts each slot to the type the
    // base class expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private EmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the table: bindings[7] is email_subject and bindings[12] is tags_layout, a
    // FlexboxLayout.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[7], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[9], (com.google.android.flexbox.FlexboxLayout) bindings[12], (android.widget.LinearLayout) bindings[3]);
    // Only headerLayout has its plain tag cleared, since the other views are found by id; the
    // binding is then stored on root under R.id.dataBinding.
    this.headerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is flag 0, the only flag; nothing else in this class sets it, so after the first pass
      // only another invalidateAll makes hasPendingBindings true again.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored or marked dirty for any variable id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view takes a value from a variable, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
