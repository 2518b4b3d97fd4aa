/*
 * Holds typed references to the views of a navigation screen layout. The constructor fills them
 * once, and callers then read them; the class has no variables or rebinding logic of its own.
 * Several fields take an argument with a different name: extraLayout comes from the fragmentLayout
 * argument, fragmentLayout from toolbar, main from toolbar2, progressBar from rotateProgress and
 * toolbar from adaToolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.devel.widgets.EmptyDataView;

/**
 * Use these fields by type, not by name: drawerLayout is a RecyclerView, extraLayout a
 * DrawerLayout, fragmentLayout a Toolbar, and main a nested NavigationViewBinding.
 */
public abstract class ActivityStorageNavigationBinding extends ViewDataBinding {
  public final RelativeLayout coordinatorLayout;

  public final RecyclerView drawerLayout;

  public final DrawerLayout extraLayout;

  public final Toolbar fragmentLayout;

  public final NavigationViewBinding main;

  public final ProgressBar progressBar;

  public final TextView rotateView;

  public final Toolbar toolbar;

  public ActivityStorageNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinatorLayout, AppBarLayout fab, RecyclerView drawerLayout,
      FrameLayout extraLayout, DrawerLayout fragmentLayout, EmptyDataView main,
      TextView progressBar, CoordinatorLayout progressLayout, RelativeLayout toolbarLayout,
      Toolbar toolbar, NavigationViewBinding toolbar2, ProgressBar rotateProgress, TextView rotateView,
      Toolbar adaToolbar) {
    // The superclass takes the binding component, the root view and the count of observed local
    // fields before any field here is assigned. Of the fourteen view arguments, fab, extraLayout,
    // main, progressBar, progressLayout and toolbarLayout are accepted but not stored, so this
    // binding does not expose them.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.extraLayout = fragmentLayout;
    this.fragmentLayout = toolbar;
    this.main = toolbar2;
    this.progressBar = rotateProgress;
    this.rotateView = rotateView;
    this.toolbar = adaToolbar;
  }
}
