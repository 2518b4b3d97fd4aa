/*
 * Declares a list screen's views, namely a RecyclerView, an icon, an action button, a progress bar
 * and a title, for subclasses to fill. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and keeps each of these five as a public final field, so
 * callers reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ImageView iconView;

  public final Button actionButton;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView iconView, Button actionButton, ProgressBar progressBar,
      LinearLayout contentFrame, ScrollView scoll, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }
}
