/*
 * Serves as the abstract base binding for a main screen layout with a drawer, two toolbars, a
 * title, a progress bar, a RecyclerView and an ExpandableListView. It keeps those views, plus a
 * nested NavigationViewBinding, in public final fields. ViewDataBinding holds the binding state
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * This field holds a binding, not a view. The NavigationView itself is reached through this
     * object's own navigationView field.
     */
    public final NavigationViewBinding navigationView;
    public final ProgressBar progressBar;
    public final ExpandableListView expandableList;
    public final Toolbar bottomToolbar;

    /**
     * Passes the first three arguments to ViewDataBinding, then assigns each view parameter that
     * has a field of the same name.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView list, FrameLayout container1, DrawerLayout drawerLayout, RelativeLayout contentLayout, TextView titleText, CoordinatorLayout coordinatorLayout, CardView cardView, Toolbar toolbar, NavigationViewBinding navigationView, ProgressBar progressBar, ExpandableListView expandableList, Toolbar bottomToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.expandableList = expandableList;
        this.bottomToolbar = bottomToolbar;
    }
}
