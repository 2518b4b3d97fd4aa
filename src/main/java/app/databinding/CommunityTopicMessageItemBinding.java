/*
 * Binds a community topic message item to its views and tracks one included binding. Views found
 * by id and one included layout are gathered into a 12-slot array, cast into the superclass
 * fields, and the root is tagged with this binding. The included binding, held in tagsLayout, is
 * treated as a child: invalidating, checking for pending work and executing all pass through to
 * it. No variables are bound, so the only own state is the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class CommunityTopicMessageItemBinding extends FlexBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 12 matches the slot count in the constructor's mapBindings call, and slots 0 to 11 are all
    // used.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The included layout lives inside the view at slot 1, and its binding is stored at slot 2.
    sIncludes.setIncludes(
        1,
        new String[] {"scheduled_event_layout"},
        new int[] {2},
        new int[] {R.layout.scheduled_event_layout});
    // Id-matched views take slots 3 to 11, after the root, the view holding the include and the
    // include itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_container, 3);
    sViewsWithIds.put(R.id.top_layout, 4);
    sViewsWithIds.put(R.id.message_from, 5);
    sViewsWithIds.put(R.id.message_time, 6);
    sViewsWithIds.put(R.id.attachment_layout, 7);
    sViewsWithIds.put(R.id.container_layout, 8);
    sViewsWithIds.put(R.id.message_content, 9);
    sViewsWithIds.put(R.id.profile_image, 10);
    sViewsWithIds.put(R.id.tags_layout, 11);
  }

  public CommunityTopicMessageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CommunityTopicMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // The 1 is the local observable field count, and flag 0 in the mapping below is named after
    // tagsLayout.
    super(bindingComponent, root, 1
          , (LinearLayout) associatedViews[7]
          , (RelativeLayout) associatedViews[8]
          , (RelativeLayout) associatedViews[3]
          , (TextView) associatedViews[9]
          , (LinearLayout) associatedViews[1]
          , (TextView) associatedViews[5]
          , (TextView) associatedViews[6]
          , (ImageView) associatedViews[10]
          , (RelativeLayout) associatedViews[0]
          , (CardDetailsBinding) associatedViews[2]
          , (FlexboxLayout) associatedViews[11]
          , (LinearLayout) associatedViews[4]
          );
    // Both resets clear layout markers that mapBindings read, so getTag on these two views returns
    // null afterwards.
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    // link the included binding to this one
    if (this.tagsLayout != null) {
      // Registering the child as contained means a rebind it requests goes through this binding.
      setContainedBinding(this.tagsLayout);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1; flag 0 for tagsLayout stays clear because the child is invalidated
        // directly on the next line.
        mDirtyFlags = 0x2L;
    }
    tagsLayout.invalidateAll();
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flag is checked first, so the child is only asked when this binding has nothing
    // pending.
    if (tagsLayout.hasPendingBindings()) {
        return true;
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
        // The own flag is reset before the child runs, so the child still executes even though
        // nothing is bound here.
        mDirtyFlags = 0;
    }
    // run the included binding's pending bindings
    executeBindingsOn(tagsLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tagsLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
