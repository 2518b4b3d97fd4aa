/*
 * Holds the views of a navigation-drawer screen as public final fields for subclasses to fill. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each of its twelve arguments in the field of the same name. The two Toolbar arguments,
 * actionBar and toolbar, share a type, so a swap between them still compiles. No state or logic is
 * kept beyond these references.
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
 * Drawer screen (activity_navigation): the drawer holds the main content, with its app bar,
 * toolbar, breadcrumb list, content frame, empty view and progress bar, beside the navigation menu
 * with its own toolbar, title and the included navigation_view binding (header).
 */
public abstract class DrawerScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView breadcrumbs;
    public final FrameLayout fragmentContainer;
    public final DrawerLayout drawer;
    public final EmptyDataView emptyView;
    public final CoordinatorLayout mainContent;
    public final RelativeLayout navigationLayout;
    public final Toolbar actionBar;
    /**
     * A child binding rather than a View; its own views are reached through it.
     */
    public final NavigationViewBinding header;
    public final ProgressBar progress;
    public final TextView titleText;
    public final Toolbar toolbar;

    public DrawerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, RecyclerView breadcrumbs, FrameLayout fragmentContainer, DrawerLayout
            drawer, EmptyDataView emptyView, CoordinatorLayout mainContent, RelativeLayout
            navigationLayout, Toolbar actionBar, NavigationViewBinding header, ProgressBar
            progress, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.breadcrumbs = breadcrumbs;
        this.fragmentContainer = fragmentContainer;
        this.drawer = drawer;
        this.emptyView = emptyView;
        this.mainContent = mainContent;
        this.navigationLayout = navigationLayout;
        this.actionBar = actionBar;
        this.header = header;
        this.progress = progress;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
