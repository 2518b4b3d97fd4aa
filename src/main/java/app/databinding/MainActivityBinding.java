/*
 * Declares the views of a drawer screen: a list, a title, two toolbars, a progress bar, a pager
 * and an included navigation layout. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores eight references as public final fields for
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.devel.widgets.EmptyDataView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final DrawerLayout drawerLayout;

  /**
   * Filled from the mainToolbar argument, since no parameter is named toolbar.
   */
  public final Toolbar toolbar;

  /**
   * Binding object of an included layout, held by its binding type rather than as a view.
   */
  public final NavigationViewBinding includedBinding;

  public final ProgressBar progressBar;

  public final Toolbar secondaryToolbar;

  public final ViewPager pager;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, TextView titleView,
      DrawerLayout drawerLayout, EmptyDataView emptyView, CoordinatorLayout mainContent,
      RelativeLayout layout, Toolbar mainToolbar, NavigationViewBinding includedBinding,
      ProgressBar progressBar, Toolbar secondaryToolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.drawerLayout = drawerLayout;
    this.toolbar = mainToolbar;
    this.includedBinding = includedBinding;
    this.progressBar = progressBar;
    this.secondaryToolbar = secondaryToolbar;
    this.pager = pager;
  }
}
