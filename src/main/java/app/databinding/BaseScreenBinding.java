/*
 * Base binding for a screen that combines title and subtitle texts, a frame layout, a view
 * flipper, a recycler view, a progress bar, an edit text and an empty-state text. A subclass finds
 * these views in its layout and passes them in the constructor's fixed order, and they are stored
 * as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Thirteen view arguments follow the three shared ones. Several of them share a type (four
   * TextViews and two RelativeLayouts), so passing them out of order still compiles but binds the
   * wrong views.
   */
  public BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, FrameLayout frameLayout, LinearLayout linearLayout,
      TextView titleView1, ViewFlipper viewFlipper, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout1, RecyclerView recyclerView, ProgressBar progressBar,
      AppCompatEditText editText, ImageView imageView, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.frameLayout = frameLayout;
    this.viewFlipper = viewFlipper;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.editText = editText;
    this.emptyTextView = emptyTextView;
  }
}
