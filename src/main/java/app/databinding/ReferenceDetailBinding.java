/*
 * Binds a reference detail layout to its views. mapBindings fills a 14-slot array with the root
 * frame at slot 0 and thirteen id-matched views, mostly italic text views plus an icon and a
 * search layout. The superclass takes all fourteen in its own parameter order. No data is bound,
 * so the only state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ReferenceDetailBinding extends SearchResultItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 13 go to the views with these ids, so the constructor's slot count of 14 covers
    // them plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout, 1);
    // icon and title use the app's R ids, so the layout's views must carry those same
    // ids to be found.
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.icon, 2);
    sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
    sViewsWithIds.put(R.id.body, 4);
    sViewsWithIds.put(R.id.file_contents, 5);
    sViewsWithIds.put(R.id.spoken, 6);
    sViewsWithIds.put(R.id.captions, 7);
    sViewsWithIds.put(R.id.file_contents_label, 8);
    sViewsWithIds.put(R.id.spoken_label, 9);
    sViewsWithIds.put(R.id.caption_label, 10);
    sViewsWithIds.put(R.id.user, 11);
    sViewsWithIds.put(R.id.references, 12);
    sViewsWithIds.put(R.id.book, 13);
  }

  public ReferenceDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ReferenceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    // Only the root at slot 0 is a FrameLayout, the icon at slot 2 is an ImageView, the search
    // layout at slot 1 is a RelativeLayout, and every other slot is cast to the italic text view
    // type, so a view type changed in the layout must be changed here too.
    super(bindingComponent, root, 0
          , (CustomItalicFontTextView) associatedViews[4]
          , (CustomItalicFontTextView) associatedViews[13]
          , (CustomItalicFontTextView) associatedViews[10]
          , (CustomItalicFontTextView) associatedViews[7]
          , (FrameLayout) associatedViews[0]
          , (CustomItalicFontTextView) associatedViews[5]
          , (CustomItalicFontTextView) associatedViews[8]
          , (ImageView) associatedViews[2]
          , (CustomItalicFontTextView) associatedViews[12]
          , (RelativeLayout) associatedViews[1]
          , (CustomItalicFontTextView) associatedViews[6]
          , (CustomItalicFontTextView) associatedViews[9]
          , (CustomItalicFontTextView) associatedViews[3]
          , (CustomItalicFontTextView) associatedViews[11]
          );
    // Clears the layout marker that mapBindings read on the root frame.
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag replaces the all-ones start value and marks one pending rebind.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
