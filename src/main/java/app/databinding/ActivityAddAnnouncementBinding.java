/*
 * Abstract binding base for a drawer screen with a list, navigation menu, two toolbars, progress
 * bar and title text. A subclass constructor passes ViewDataBinding's three setup arguments and
 * the layout's views. This class copies seven of those views into public final fields. It holds no
 * dirty flags or binding logic of its own, so all rebind behaviour comes from subclasses.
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
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityAddAnnouncementBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    public final Toolbar toolbar;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final Toolbar footerToolbar;

    /**
     * Eleven views are accepted. appBar, container, coordinatorLayout and headerBackdrop are not
     * stored. toolbar and footerToolbar share a type, so swapping them compiles but binds the
     * wrong bar.
     */
    public ActivityAddAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,AppBarLayout appBar, RecyclerView recyclerView, FrameLayout container, DrawerLayout drawerLayout
    ,CoordinatorLayout coordinatorLayout, NavigationView navigationView, RelativeLayout headerBackdrop
    ,Toolbar toolbar, ProgressBar progressBar, TextView titleText, Toolbar footerToolbar
    ) {
        // The first three arguments go to ViewDataBinding unchanged, and _localFieldCount sizes
        // its set of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        // Fields are set by position with no null check, so a null argument leaves that final
        // field null.
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.footerToolbar = footerToolbar;
    }

}
