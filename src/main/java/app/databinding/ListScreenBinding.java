/*
 * Abstract base holding final references to a list screen's views: a RecyclerView, a title
 * TextView, a DrawerLayout, two toolbars, a progress bar and a nested NavigationViewBinding. A
 * subclass finds the views and passes them in, and obj, view and i go to ViewDataBinding
 * unchanged.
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

public abstract class ListScreenBinding extends ViewDataBinding {
    public final NavigationViewBinding emptyView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final Toolbar secondaryToolbar;

    /**
     * toolbar takes the first Toolbar argument and secondaryToolbar the last one. emptyView takes
     * the nested NavigationViewBinding argument.
     */
    public ListScreenBinding(Object obj, View view, int i, AppBarLayout appBarLayout, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView, DrawerLayout drawerLayout, EmptyDataView emptyDataView, CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, Toolbar toolbar, NavigationViewBinding navigationBinding, ProgressBar progressBar, Toolbar toolbar2) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.emptyView = navigationBinding;
        this.progressBar = progressBar;
        this.secondaryToolbar = toolbar2;
    }
}
