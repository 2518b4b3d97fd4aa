/*
 * Builds an intent for SearchActivity with the arguments 0, 1 and a new empty list, and starts it
 * from the LibraryHomeActivity the listener holds. It differs from the map and search listeners
 * only in that second argument.
 */
package library.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.search.SearchActivity;

import java.util.ArrayList;

public final class CalendarMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final LibraryHomeActivity activity;

    public CalendarMenuClickListener(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final Intent intent = SearchActivity.createIntent(
                activity,
                0,
                1,
                new ArrayList<>()
        );
        activity.startActivity(intent);
        // Returning false does not mark the click as consumed, so the platform's normal menu
        // handling still runs after the search screen is started.
        return false;
    }
}
