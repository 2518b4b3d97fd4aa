package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MessageItemBinding extends FlexTagBinding {
  public static final androidx.databinding.ViewDataBinding.c_2 sIncludes;

  static {
    // The table has one entry per slot (9); only the root, slot 0, declares an include.
    sIncludes = new androidx.databinding.ViewDataBinding.c_2(9);
    // The root includes scheduled_event_layout into slot 1, which is why the id map below starts
    // at 2.
    sIncludes.a(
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
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the included layout's binding and is cast to CardDetailsBinding. This class
    // passes a local field count of 1 where its siblings pass 0.
    super(bindingComponent, root, 1, (com.google.android.flexbox.FlexboxLayout) bindings[7], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[2], (CardDetailsBinding) bindings[1], (com.google.android.flexbox.FlexboxLayout) bindings[8]);
    this.messageLayout.setTag(null);
    // the included layout's binding reports to this one
    ViewDataBinding includedBinding = this.tagBinding;
    // Links the parent only when slot 1 held a binding.
    if (includedBinding != null) {
      includedBinding.i = this;
    }
    root.setTag(R.id.dataBinding, this);
    g();
  }

  @Override
  public void g() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // A full refresh here also refreshes the included binding.
    tagBinding.g();
    l();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding counts as pending here too.
    if (tagBinding.f()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean m(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding's own flags are cleared first, then the included binding is called.
    tagBinding.c();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
