/*
 * Holds a drawer screen's views for data binding. The constructor keeps seven of the eleven views
 * a subclass supplies, among them the toolbars, the progress bar and the included navigation
 * view's own NavigationViewBinding. It drops the app bar, container, main content and menu layout.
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

public abstract class DrawerListBinding extends ViewDataBinding {

	public final RecyclerView listView;

	public final DrawerLayout drawerLayout;

	public final Toolbar toolbar;

	public final ProgressBar progressBar;

	public final TextView titleView;

	public final NavigationViewBinding navigationBinding;

	public final Toolbar navigationToolbar;

	public DrawerListBinding(Object dataBindingComponent, View root, int localFieldCount,
			AppBarLayout appBar,
			RecyclerView breadcrumbList,
			FrameLayout container,
			DrawerLayout drawerLayout,
			CoordinatorLayout mainContent,
			RelativeLayout navigationMenuLayout,
			Toolbar navigationToolbar,
			NavigationViewBinding navigationView,
			ProgressBar progress,
			TextView tabList,
			Toolbar toolbar) {
		super(dataBindingComponent, root, localFieldCount);
		// listView is the view passed as breadcrumbList, navigationBinding is navigationView, and
		// titleView is the TextView passed as tabList.
		this.listView = breadcrumbList;
		this.drawerLayout = drawerLayout;
		this.toolbar = toolbar;
		this.navigationBinding = navigationView;
		this.progressBar = progress;
		this.titleView = tabList;
		this.navigationToolbar = navigationToolbar;
	}

	//end
}
