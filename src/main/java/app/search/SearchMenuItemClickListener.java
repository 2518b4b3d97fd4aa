/*
 * Menu action that asks the search activity for location permission; returning false leaves the
 * click unconsumed, so normal menu handling continues.
 */
package app.search;

import android.view.MenuItem;

import com.solvoto.devel.activity.search.SearchActivity;

public final class SearchMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final SearchActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.activity.requestLocationPermission();
        return false;
    }

    public SearchMenuItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
