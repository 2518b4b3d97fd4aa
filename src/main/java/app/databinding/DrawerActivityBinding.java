/*
 * Abstract base for a drawer-screen layout binding. It holds final references to seven of the
 * twelve views its constructor receives. Subclasses supply every view and the local field count,
 * which go to ViewDataBinding through the super call. Callers then reach the toolbars, drawer,
 * navigation view, list, progress bar and title text through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerActivityBinding extends ViewDataBinding {
  /**
   * Each reference is final and set once by the constructor from the view a subclass passes.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public final com.google.android.material.navigation.NavigationView navigationView;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.ProgressBar progressBar;
  public final androidx.appcompat.widget.Toolbar secondaryToolbar;
  public final android.widget.TextView titleText;

  /**
   * Parameters arrive in this fixed order, so a subclass must match each position to the right
   * view type.
   */
  public DrawerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.appbar.AppBarLayout appBarLayout
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.FrameLayout details
    , android.widget.TextView titleText
    , androidx.drawerlayout.widget.DrawerLayout drawerLayout
    , com.solvoto.devel.widgets.EmptyDataView emptyDataView
    , androidx.coordinatorlayout.widget.CoordinatorLayout frameLayout
    , com.google.android.material.navigation.NavigationView navigationView
    , android.widget.RelativeLayout relativeLayout
    , androidx.appcompat.widget.Toolbar toolbar
    , android.widget.ProgressBar progressBar
    , androidx.appcompat.widget.Toolbar secondaryToolbar
  ) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; it
    // must come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.secondaryToolbar = secondaryToolbar;
    this.titleText = titleText;
  }

}
