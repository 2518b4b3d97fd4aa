/*
 * Abstract binding base whose constructor takes ViewDataBinding's three setup arguments and eleven
 * views from the layout, and keeps the list, drawer, navigation menu, two toolbars, progress bar
 * and title. appBarLayout, frameLayout, coordinatorLayout and relativeLayout reach the constructor
 * but are not stored. Each field is assigned once, so swapping views later means building a new
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Keeps seven of the drawer screen's views as final fields.
 */
@SuppressWarnings("all")
public abstract class ActivityAddBookPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar bottomToolbar;

    /**
     * Two Toolbar arguments arrive. The first becomes toolbar and the second bottomToolbar, and
     * swapping them still compiles. The same holds for the layout arguments that share a type.
     */
    public ActivityAddBookPageBinding(Object obj, View view, int i,
                              AppBarLayout appBarLayout, RecyclerView recyclerView2,
                              FrameLayout frameLayout, DrawerLayout drawerLayout2,
                              CoordinatorLayout coordinatorLayout, NavigationView navigationView2,
                              RelativeLayout relativeLayout, Toolbar toolbar2,
                              ProgressBar progressBar, TextView textView, Toolbar toolbar3) {
        // obj, view and i pass to ViewDataBinding as received, and i is the local field count.
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.drawerLayout = drawerLayout2;
        this.navigationView = navigationView2;
        this.toolbar = toolbar2;
        // The ProgressBar argument is stored under the shorter field name progress.
        this.progress = progressBar;
        this.titleText = textView;
        this.bottomToolbar = toolbar3;
    }
}
