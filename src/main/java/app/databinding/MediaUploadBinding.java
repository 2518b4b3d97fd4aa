/*
 * Binds a layout that includes media_upload_progress_layout. sIncludes makes mapBindings put that
 * nested binding in slot 1, while the RecyclerView tagged list goes to slot 2 and the
 * RelativeLayout root to slot 0. The nested binding is registered as contained, and
 * executeBindings, hasPendingBindings and invalidateAll each forward to it, so its pending work
 * counts as this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaUploadBinding extends AddAnnouncementFragmentBinding {
  /**
   * The size 3 matches the binding count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set, so hasPendingBindings() reports pending changes until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    // Index 0 means the include sits directly under the root view; 1 is its slot in the bindings
    // array and the last array gives the layout it inflates.
    sIncludes.setIncludes(0, new String[] {"media_upload_progress_layout"},
        new int[] {1}, new int[] {R.layout.media_upload_progress_layout});
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 2 because slot 1 already belongs to the include.
    sViewsWithIds.put(R.id.list, 2);
  }

  public MediaUploadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private MediaUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 leaves room for one observed field, which here is the included binding.
    super(bindingComponent, root, 1, (RecyclerView) bindings[2], (MediaUploadProgressLayoutBinding) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // progressRow is read after super returns, since the parent sets it from the included binding.
    ViewDataBinding viewBinding_0 = this.progressRow;
    if (viewBinding_0 != null) {
      setContainedBinding(viewBinding_0);
    }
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
    // Runs the nested binding's pending work in the same pass, after this binding's flag is
    // cleared.
    executeBindingsOn(this.progressRow);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // This binding reports pending work when only the included layout has some.
    if (this.progressRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value marks this binding as pending; this one writes 2 where the other
        // bindings here write 1.
        mDirtyFlags = 2L;
    }
    // The included layout is invalidated first, so one requestRebind covers both bindings.
    this.progressRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
