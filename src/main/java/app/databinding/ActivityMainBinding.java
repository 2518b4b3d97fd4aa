/*
 * Holds the main screen's views so other code can drive them: a list, a drawer with its navigation
 * view and expandable list, two toolbars and a progress bar. The class is abstract, so a subclass
 * must call the constructor with views already found in the inflated layout. After that the fields
 * are final and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ExpandableListView expandableListView;
    @NonNull
    public final Toolbar secondaryToolbar;

    public ActivityMainBinding(Object bindingComponent
            , @NonNull View root, int localFieldCount
            , AppBarLayout appBarLayout, RecyclerView recyclerView
            , FrameLayout container, DrawerLayout drawerLayout, CoordinatorLayout coordinatorLayout
            , NavigationView navigationView, CardView progressCard, Toolbar toolbar
            , ProgressBar progressBar, ExpandableListView expandableListView, Toolbar secondaryToolbar) {
        // The root and local field count go to ViewDataBinding first, since Java requires the
        // super call before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.expandableListView = expandableListView;
        this.secondaryToolbar = secondaryToolbar;
    }
}
