/*
 * Declares the views a screen binding exposes: a drawer, two toolbars, a pager, a title, progress
 * and empty-state views, an action button and a nested binding for the content area. A subclass
 * finds these views in its layout and passes them in, and the constructor stores them once the
 * base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.devel.widgets.EmptyDataView;

public abstract class ActivityBookNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ColoredButtonView actionButton;

  /**
   * Holds a binding object rather than a view, so its own fields reach the views of the layout
   * nested at this spot.
   */
  @NonNull
  public final NavigationViewBinding contentArea;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar secondaryToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views the subclass has already found; _localFieldCount goes to the base class, which
   * uses it to size its tracking of observed fields.
   */
  public ActivityBookNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawerLayout drawerLayout, EmptyDataView emptyDataView,
      ColoredButtonView actionButton, TextView titleView, CoordinatorLayout container,
      RelativeLayout appDrawer, Toolbar toolbar, NavigationViewBinding contentArea, ProgressBar progressBar,
      Toolbar secondaryToolbar, ViewPager viewPager) {
    // The base constructor must run first, and each final field below is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.emptyDataView = emptyDataView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.contentArea = contentArea;
    this.progressBar = progressBar;
    this.secondaryToolbar = secondaryToolbar;
    this.viewPager = viewPager;
  }
}
