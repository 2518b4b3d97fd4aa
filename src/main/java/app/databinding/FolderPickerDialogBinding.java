/*
 * Binds a folder-picker dialog layout of twelve id'd views under a ConstraintLayout root, with no
 * variables. The static id map places each view at slots 1 to 12. mapBindings fills a
 * thirteen-slot array, the private constructor hands twelve slots to the superclass by type, and
 * the root from slot 0 is kept in this class. The dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FolderPickerDialogBinding extends SearchFormBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must line up with the indexes read in the private constructor; moving an
    // entry means moving its cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    // Like every other entry, this id is taken from the app's R class, here by full
    // name.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
    sViewsWithIds.put(R.id.close_layout, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.folder, 6);
    sViewsWithIds.put(R.id.flipper, 7);
    sViewsWithIds.put(R.id.list, 8);
    sViewsWithIds.put(R.id.empty, 9);
    sViewsWithIds.put(R.id.footer_layout, 10);
    sViewsWithIds.put(R.id.button_cancel, 11);
    sViewsWithIds.put(R.id.button_ok, 12);
  }
  
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FolderPickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0 plus the twelve mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FolderPickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameters, not slot order: button_cancel (11) comes
    // first, then button_ok (12), then close_layout (4). Slots 11 and 12 are both TextView, so
    // swapping them would still cast and leave the two button fields crossed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ViewFlipper) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The root is typed here as ConstraintLayout; any other root type would fail this cast.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
    boolean variableSet = true;
    // Any id is accepted and reported as set, because the layout declares nothing to store.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no bound expressions, executeBindings() only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
