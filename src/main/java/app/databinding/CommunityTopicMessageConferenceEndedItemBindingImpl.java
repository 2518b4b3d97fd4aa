/*
 * Binds a message item layout of four views. mapBindings puts the RelativeLayout root in slot 0,
 * message_container in 1, message_content in 2 and tags_layout in 3. The private constructor
 * passes all four to the parent in the order the parent declares them. Only a dirty flag is
 * tracked: it is set when the binding is built or invalidated and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class CommunityTopicMessageConferenceEndedItemBindingImpl extends CommunityTopicMessageConferenceEndedItemBinding {
  /**
   * Slots 1 to 3 here, plus slot 0 for the root, give the count of 4 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.message_container, 1);
    sViewsWithIds.put(R.id.message_content, 2);
    sViewsWithIds.put(R.id.tags_layout, 3);
  }

  public CommunityTopicMessageConferenceEndedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 4 must cover the highest slot in sViewsWithIds, which is 3; a lower count would
    // leave that view out of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views of a single mapBindings call
  private CommunityTopicMessageConferenceEndedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in the order container, content, root, tags, so slot 1 is passed
    // before slot 0; for example message_content in slot 2 arrives as the TextView.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0], (FlexboxLayout) bindings[3]);
    // rootLayout is set by the parent's constructor, so it can be used here only after super
    // returns.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), only after the fields are assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Clearing the flag is the whole pass; no view is written, as nothing is bound.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // The flag reads nonzero from construction until the first executeBindings.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
