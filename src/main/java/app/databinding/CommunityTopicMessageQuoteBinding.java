/*
 * Binds a quoted-message layout of ten id'd views under a RelativeLayout root, and binds no
 * variables. The static id map gives each view a slot from 1 to 10. mapBindings fills an
 * eleven-slot array with the root at 0, and the private constructor casts each slot to its widget
 * type for the superclass. The dirty flag only tracks whether a rebind is pending; executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class CommunityTopicMessageQuoteBinding extends FlexibleFormBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_container, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.message_from, 3);
    sViewsWithIds.put(R.id.message_time, 4);
    sViewsWithIds.put(R.id.attachment_layout, 5);
    sViewsWithIds.put(R.id.message_content_layout, 6);
    sViewsWithIds.put(R.id.message_content, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.profile_image, 9);
    sViewsWithIds.put(R.id.tags_layout, 10);
  }

  public CommunityTopicMessageQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CommunityTopicMessageQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameters, not slot order. Where two slots share a type,
    // such as message_from (3) and message_time (4), both TextView, a swap would pass the cast and
    // leave each field pointing at the other view. Where types differ, a swap fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.flexbox.FlexboxLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        );
    // rootLayout is the superclass field filled from slot 0.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id is accepted and reported as set, because nothing is stored.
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
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
