/*
 * Abstract data-binding base for a screen with an action button, title and subtitle texts, a
 * content frame, a list and a progress bar. The constructor forwards the component, root and field
 * count to ViewDataBinding, then stores six of the nine views it receives in final public fields.
 * Subclasses supply those views through the positional argument list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class MoveTopicFragmentBinding extends ViewDataBinding {
  public final ColoredButtonView actionButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final FrameLayout contentFrame;

  public final RecyclerView listView;

  public final ProgressBar progressBar;

  /**
   * scrollTitleView, scrollContentFrame and progressLabelView are accepted but never stored.
   * Callers cannot reach them through this binding; only the six assigned views are exposed.
   */
  public MoveTopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColoredButtonView actionButton, TextView titleView, TextView subtitleView,
      FrameLayout contentFrame, TextView scrollTitleView, View scrollContentFrame,
      RecyclerView listView, ProgressBar progressBar, TextView progressLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // Four parameters share the TextView type, so a subclass that swaps two of them still compiles
    // and silently fills the wrong field.
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentFrame = contentFrame;
    this.listView = listView;
    this.progressBar = progressBar;
  }
}
