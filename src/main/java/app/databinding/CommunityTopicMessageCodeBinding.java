/*
 * Binds a message item in a relative-layout root: a container with a top row, an attachment area,
 * a content area, three text views, a profile image and a flexbox of tags. Construction maps the
 * tree into ten slots, casts them in the base class's parameter order and clears the root's
 * mapping tag. No variables are bound, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class CommunityTopicMessageCodeBinding extends RelativeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine keyed views sit at indices 1 to 9. Here message_content is 7 and tags_layout is 9,
    // unlike the key numbers in ChatMessageEventItemBindingImpl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_container, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.message_from, 3);
    sViewsWithIds.put(R.id.message_time, 4);
    sViewsWithIds.put(R.id.attachment_layout, 5);
    sViewsWithIds.put(R.id.container_layout, 6);
    sViewsWithIds.put(R.id.message_content, 7);
    sViewsWithIds.put(R.id.profile_image, 8);
    sViewsWithIds.put(R.id.tags_layout, 9);
  }

  public long dirtyFlags = -1L;

  public CommunityTopicMessageCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root at 0 and the nine keyed views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private CommunityTopicMessageCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 5, 6, 1, 7, 3, 4, 8, 0, 9, 2 to follow RelativeBaseBinding's parameter order,
    // so the root (0) lands eighth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[3],
        (TextView) bindings[4], (ImageView) bindings[8], (RelativeLayout) bindings[0],
        (FlexboxLayout) bindings[9], (LinearLayout) bindings[2]);
    // rootLayout is the base field filled from slot 0.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction until executeBindings runs, because invalidateAll left
        // the flag at 1.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and a change never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
