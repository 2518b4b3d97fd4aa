/*
 * Abstract view holder for a drawer screen. The constructor takes thirteen views in a fixed order
 * and forwards the binding component, root and local field count to ViewDataBinding. It exposes
 * eight of them as public final fields: the drawer, both toolbars, the progress bar, the
 * navigation menu layout, the breadcrumb list and RecyclerView, and the navigation view's binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DrawerBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ExpandableListView breadcrumbList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView breadcrumbRecyclerView;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    @NonNull
    public final android.widget.RelativeLayout navigationMenuLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar navigationToolbar;
    /**
     * This is a nested binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final NavigationViewBinding navigationView;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * It is separate from navigationToolbar. Both are Toolbars, so only their argument positions
     * tell them apart.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public DrawerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView breadcrumbRecyclerView
        , android.widget.FrameLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawer
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.Toolbar navigationToolbar
        , NavigationViewBinding navigationView
        , android.widget.ProgressBar progress
        , android.widget.TextView title
        , android.widget.RelativeLayout navigationMenuLayout
        , android.widget.ExpandableListView breadcrumbList
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.breadcrumbRecyclerView = breadcrumbRecyclerView;
        this.drawer = drawer;
        this.navigationToolbar = navigationToolbar;
        this.navigationView = navigationView;
        this.progress = progress;
        this.navigationMenuLayout = navigationMenuLayout;
        this.breadcrumbList = breadcrumbList;
        this.toolbar = toolbar;
    }

}
