/*
 * Binds the chat composer layout to its views and ties two included layouts to it. A static table
 * maps view ids and two included layouts to slots in a 17-entry array. The constructor casts those
 * slots into the superclass fields and tags the root with this binding. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only track one dirty bit and pass each
 * call on to includedBar and includedSearch, so refreshing this binding refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomAutocompleteTextView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ChatComposerBinding extends SearchAutocompleteBinding {
  /**
   * Static and shared by every instance; mapBindings reads it on each inflation to learn which
   * layouts are included and where their bindings go.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 must match the slot count in the constructor's mapBindings call, and every slot used
    // below, 0 to 16, must be under it.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Both included layouts sit inside the view at slot 1, and their bindings land in slots 2 and
    // 3 in the order the names are listed.
    sIncludes.setIncludes(
        1,
        new String[] {"media_upload_progress_layout", "video_conference_started_layout"},
        new int[] {2, 3},
        new int[] {R.layout.media_upload_progress_layout, R.layout.video_conference_started_layout});
    // Views found by id take slots 4 to 16, which leaves 0 to 3 for the root, the view at slot 1
    // and the two included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_layout, 4);
    sViewsWithIds.put(R.id.comment_layout, 5);
    sViewsWithIds.put(R.id.comment, 6);
    sViewsWithIds.put(R.id.send_layout, 7);
    sViewsWithIds.put(R.id.send, 8);
    sViewsWithIds.put(R.id.bottom_bar_layout, 9);
    sViewsWithIds.put(R.id.text_message, 10);
    sViewsWithIds.put(R.id.new_photo, 11);
    sViewsWithIds.put(R.id.new_video, 12);
    sViewsWithIds.put(R.id.record_audio, 13);
    sViewsWithIds.put(R.id.attach_item, 14);
    sViewsWithIds.put(R.id.meet, 15);
    sViewsWithIds.put(R.id.schedule, 16);
  }

  public final LinearLayout rootLayout;
  public ChatComposerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ChatComposerBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // The 2 is the local observable field count given to the base; the casts follow the superclass
    // parameter order, not the slot order, so both must be checked together when a view changes.
    super(bindingComponent, root, 2
          , (LinearLayout) associatedViews[14]
          , (LinearLayout) associatedViews[9]
          , (CustomAutocompleteTextView) associatedViews[6]
          , (CardView) associatedViews[5]
          , (CardView) associatedViews[0]
          , (MediaUploadProgressLayoutBinding) associatedViews[2]
          , (LinearLayout) associatedViews[15]
          , (LinearLayout) associatedViews[11]
          , (LinearLayout) associatedViews[12]
          , (LinearLayout) associatedViews[13]
          , (LinearLayout) associatedViews[16]
          , (ImageView) associatedViews[8]
          , (LinearLayout) associatedViews[7]
          , (LinearLayout) associatedViews[10]
          , (RelativeLayout) associatedViews[4]
          , (BaseButtonBinding) associatedViews[3]
          );
    // Clearing the tag removes the layout marker that mapBindings read, so getTag on this view
    // returns null afterwards.
    this.cropImageLayout.setTag(null);
    this.rootLayout = (LinearLayout) associatedViews[1];
    this.rootLayout.setTag(null);
    // link the included bindings to this one
    if (this.includedBar != null) {
      setContainedBinding(this.includedBar);
    }
    if (this.includedSearch != null) {
      setContainedBinding(this.includedSearch);
    }
    // Storing this under R.id.dataBinding lets code that holds only the root view get this binding
    // back.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the only flag in the mapping, and it replaces the all-ones start value so
        // hasPendingBindings reports work until executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    includedBar.invalidateAll();
    includedSearch.invalidateAll();
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here; the own flag is checked
    // first, so a set flag returns without asking the children.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    if (includedSearch.hasPendingBindings()) {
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
        // The flag is cleared under the lock before the children run, so an invalidateAll from
        // another thread after this point sets it again and is not lost.
        mDirtyFlags = 0;
    }
    // run the included bindings' pending bindings
    executeBindingsOn(includedBar);
    executeBindingsOn(includedSearch);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): null
    flag mapping end*/
}
