/*
 * Binds a layout whose root holds an included sub-layout plus three id-mapped views, and ties the
 * included binding's rebind cycle to this one. mapBindings uses both static tables to fill a
 * five-slot array. The private constructor casts the slots into base-class fields and registers
 * the included binding as contained. invalidateAll, executeBindings and hasPendingBindings each
 * act on this binding's flag and then on the inherited header binding, so a rebind or a pending
 * check covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class EmptyStateBinding extends SupportCreateTicketFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // Slot count 5 matches the mapBindings call; setIncludes(0, …) says the view in slot 0
    // contains one include, media_footer_layout, whose binding lands in slot 1.
    includedLayouts = new IncludedLayouts(5);
    includedLayouts.setIncludes(0,
      new String[]{"media_footer_layout"},
      new int[]{1},
      new int[]{R.layout.media_footer_layout});
  }
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.empty_layout, 2);
    viewIdMap.put(R.id.empty_title, 3);
    viewIdMap.put(R.id.empty_description, 4);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SearchAutocompleteBinding) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        );
    // the included layout's binding belongs to this one
    ViewDataBinding localheader = this.header;
    // Registration only happens when a header binding was found.
    if (localheader != null) {
      setContainedBinding(localheader);
    }
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(header);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets bit 0x2 only; any nonzero value makes hasPendingBindings true.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  /**
   * @return True if any field of this binding or of the included one is dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

}
