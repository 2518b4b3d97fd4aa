/*
 * Holds a RelativeLayout and two TextViews passed in by subclasses, plus a time clip model field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseVideoPlayerTimeClipModel;

public abstract class TimeClipBinding extends ViewDataBinding {
  public final RelativeLayout layout;

  public final TextView startTime;

  public final TextView endTime;

  /**
   * Not set by the constructor, so this stays null until it is assigned.
   */
  public BaseVideoPlayerTimeClipModel mTimeClipModel;

  public TimeClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, TextView startTime, TextView endTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
