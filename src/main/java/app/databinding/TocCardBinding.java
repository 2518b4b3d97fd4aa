/*
 * Concrete binding for a card that shows a page title from a BaseBookContentsModel. setVariable
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings writes
 * the model's page title into titleLabel when either bit is set. Both paths call requestRebind, so
 * the text changes on the next scheduled pass, not at the call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class TocCardBinding extends BookContentsItemBinding {
  /**
   * Only toc_image, at slot 2, is looked up by id here; titleLabel comes from slot 1 without an
   * entry, and its tag is cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a changed contents variable and bit 0x2 a full invalidation; the starting value
   * -1 has every bit set.
   */
  public long mDirtyFlags = -1;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.toc_image, 2);
    sViewsWithIds = viewIdValues;
  }

  public TocCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TocCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        );
    // The tags of both titleLabel and cardView, fields of the superclass, are cleared before this
    // binding is attached to the root.
    this.titleLabel.setTag(null);
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // variable 1 is the contents model
    if (1 == variableId) {
      // A value of another type passed with id 1 makes the cast throw ClassCastException; a null
      // value is stored and later passes a null title to the text adapter.
      this.contents = (BaseBookContentsModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that property 1 changed before the rebind is requested.
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      // Any other id is rejected, so the caller gets false and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made during this pass sets a
    // fresh bit and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseBookContentsModel contents = this.contents;
    String contentsPageTitle = null;

    // Mask 0x3 covers both bits. After setVariable alone the flags are 0x1, and 0x1 & 0x3 = 0x1,
    // so the title is read; after the constructor they are 0x2, which passes too.
    if ((dirtyFlags & 0x3L) != 0) {
        if (contents != null) {
          contentsPageTitle = contents.getPageTitle();
        }
    }
    // The same test guards the write, so a null title is still written when no model has been set.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, contentsPageTitle);
    }
  }
}
