/*
 * Menu action that filters the search by the current month, passing the view model's month start
 * and end to the activity as epoch milliseconds.
 */
package app.search;

import android.view.MenuItem;

import com.solvoto.devel.activity.search.SearchActivity;

public final class DateRangeMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final SearchActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SearchActivity activity = this.activity;
        activity.applyDateRangeFilter(activity.viewModel.startOfMonth().getTime(), activity.viewModel.endOfMonth().getTime(), true);
        // Returning false leaves the click unconsumed, so normal menu handling still runs.
        return false;
    }

    public DateRangeMenuItemListener(SearchActivity activity) {
        this.activity = activity;
    }
}
