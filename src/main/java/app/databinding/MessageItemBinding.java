/*
 * Binds a nine-slot view tree in which slot 1 holds the binding of an included layout, cast to
 * CardDetailsBinding, rather than a view. The constructor registers tagBinding as a contained
 * binding, and the lifecycle calls then forward to it. invalidateAll invalidates both,
 * hasPendingBindings is true if either has pending work, and executeBindings clears this binding's
 * flag and then runs the child's bindings. This binding evaluates no expressions of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MessageItemBinding extends FlexTagBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // The include table is sized to the nine slots. Its entry under parent slot 0 places the
    // layout named here at slot 1, where mapBindings stores that layout's binding object instead
    // of a view.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
            0, new String[] {"scheduled_event_layout"},
            new int[] {1},
            new int[] {com.solvoto.free_retrieve_prod_0000.R.layout.scheduled_event_layout});
  }

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.profile_image, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.barrier, 3);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message_from, 4);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message_time, 5);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.message_content, 6);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.attachment_layout, 7);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.tags_layout, 8);
  }

  public MessageItemBinding(
      @Nullable
      final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 here, while the other bindings in this package pass 0. bindings[1] is
    // cast to a binding type because slot 1 holds the included layout's binding.
    super(bindingComponent, root, 1, (com.google.android.flexbox.FlexboxLayout) bindings[7], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[2], (CardDetailsBinding) bindings[1], (com.google.android.flexbox.FlexboxLayout) bindings[8]);
    this.constraintRoot.setTag(null);
    // the included layout's binding reports to this one
    ViewDataBinding includedBinding = this.tagBinding;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes a full refresh reach the included layout. Without this
    // call, only this binding's flag would be set.
    tagBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flag is already zero.
    if (tagBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // Runs the included binding's pending work within this pass, so the child updates together
    // with the parent.
    executeBindingsOn(tagBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
