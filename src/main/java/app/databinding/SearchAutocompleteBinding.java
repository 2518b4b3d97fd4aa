/*
 * Holds fifteen references for a search layout, each set once in the constructor from the argument
 * of the same name. The only argument not stored is cardView. Most fields are LinearLayouts, and
 * two of them, includedBar and includedSearch, hold other binding objects rather than views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomAutocompleteTextView;

public abstract class SearchAutocompleteBinding extends ViewDataBinding {
  public final LinearLayout bodyLayout;

  public final LinearLayout contentLayout;

  /**
   * cropImage is a CustomAutocompleteTextView, not an image view, and cropImageLayout is a
   * CardView; the ImageView is iconImage.
   */
  public final CustomAutocompleteTextView cropImage;

  public final CardView cropImageLayout;

  /**
   * A binding object rather than a View, so it cannot be added to or measured in a layout
   * directly.
   */
  public final MediaUploadProgressLayoutBinding includedBar;

  public final LinearLayout offsetViewLeft;

  public final LinearLayout offsetViewRight;

  public final LinearLayout offsetViewTop;

  public final LinearLayout rootLayout;

  public final LinearLayout sourceLayout;

  public final ImageView iconImage;

  public final LinearLayout startColLayout;

  public final LinearLayout topLayout;

  public final RelativeLayout topOffsetLayout;

  /**
   * Like includedBar, this field holds a binding object, typed as BaseButtonBinding.
   */
  public final BaseButtonBinding includedSearch;

  public SearchAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, LinearLayout contentLayout, CustomAutocompleteTextView cropImage,
      CardView cardView, CardView cropImageLayout, MediaUploadProgressLayoutBinding includedBar,
      LinearLayout offsetViewLeft, LinearLayout offsetViewRight, LinearLayout offsetViewTop,
      LinearLayout rootLayout, LinearLayout sourceLayout, ImageView iconImage,
      LinearLayout startColLayout, LinearLayout topLayout, RelativeLayout topOffsetLayout,
      BaseButtonBinding includedSearch) {
    // The superclass is initialised first; after it, each argument is copied into its field, and
    // cardView is skipped.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.cropImage = cropImage;
    this.cropImageLayout = cropImageLayout;
    this.includedBar = includedBar;
    this.offsetViewLeft = offsetViewLeft;
    this.offsetViewRight = offsetViewRight;
    this.offsetViewTop = offsetViewTop;
    this.rootLayout = rootLayout;
    this.sourceLayout = sourceLayout;
    this.iconImage = iconImage;
    this.startColLayout = startColLayout;
    this.topLayout = topLayout;
    this.topOffsetLayout = topOffsetLayout;
    this.includedSearch = includedSearch;
  }
}
