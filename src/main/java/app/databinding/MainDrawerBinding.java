/*
 * Binds the main drawer layout, which includes the navigation view layout. The static tables give
 * mapBindings thirteen slots, with the include at slot 1 and child ids at 2 to 12, and the private
 * constructor casts every slot into MainLayoutBinding. The included NavigationViewBinding is
 * attached as a contained binding, and invalidateAll, hasPendingBindings and executeBindings each
 * forward to it, so both bindings are dirtied, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.free_retrieve_prod_0000.R;

public class MainDrawerBinding extends MainLayoutBinding {

	public static final IncludedLayouts includes = new IncludedLayouts(13);
	static {
		// Slot 0's view holds an include named navigation_view, inflated from
		// R.layout.navigation_view and mapped to slot 1.
		includes.setIncludes(0, new String[] {"navigation_view"}, new int[] {1}, new int[] {R.layout.navigation_view});
	}

	public static final SparseIntArray viewIndexes;

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.main_content, 2);
		viewIndexes.put(R.id.appBar, 3);
		viewIndexes.put(R.id.toolbar, 4);
		viewIndexes.put(R.id.breadcrumb_list, 5);
		viewIndexes.put(R.id.navigation_menu_layout, 6);
		viewIndexes.put(R.id.navigation_toolbar, 7);
		viewIndexes.put(R.id.extension_action_layout, 8);
		viewIndexes.put(R.id.extension_action_text, 9);
		viewIndexes.put(R.id.tab_list, 10);
		viewIndexes.put(R.id.container, 11);
		viewIndexes.put(R.id.progress, 12);
	}

	public long mDirtyFlags = -1L;

	public MainDrawerBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 13, includes, viewIndexes));
	}

	private MainDrawerBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
		// Slot 0 is passed as the DrawerLayout, and slot 1 arrives already as a
		// NavigationViewBinding rather than a view because of the include entry.
		super(dataBindingComponent, root, 1,
				((AppBarLayout) views[3]),
				((RecyclerView) views[5]),
				((FrameLayout) views[11]),
				((DrawerLayout) views[0]),
				((RelativeLayout) views[8]),
				((TextView) views[9]),
				((CoordinatorLayout) views[2]),
				((CardView) views[6]),
				((Toolbar) views[7]),
				((NavigationViewBinding) views[1]),
				((ProgressBar) views[12]),
				((ExpandableListView) views[10]),
				((Toolbar) views[4]));

		drawerLayout.setTag(null);
		if (navigationView != null) {
			// Makes the included binding part of this one, so its rebind requests run through this
			// binding's executeBindings.
			setContainedBinding(navigationView);
		}

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets bit 1 (value 2); any non-zero value makes hasPendingBindings true.
			mDirtyFlags = 1L << 1;
		}
		this.navigationView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		
		if (this.navigationView.hasPendingBindings()) {
			return true;
		}
		
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}

		// Runs the included binding's pending bindings after this binding's own flag is cleared.
		executeBindingsOn(this.navigationView);
	}

	//end
}
