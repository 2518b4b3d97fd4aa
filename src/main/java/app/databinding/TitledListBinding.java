/*
 * Holds the title and subtitle TextViews, a FrameLayout and a RecyclerView of a list layout, taken
 * from the constructor and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final FrameLayout frame;

  public final RecyclerView recyclerView;

  /**
   * Views are matched by position, and three parameters share type TextView, so argument order
   * decides which TextView becomes titleText and which becomes subtitleText.
   */
  public TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, FrameLayout frame, LinearLayout section,
      RelativeLayout titleLayout, RelativeLayout subtitleLayout, RecyclerView recyclerView,
      ProgressBar titleProgress, TextView titleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frame = frame;
    this.recyclerView = recyclerView;
  }
}
