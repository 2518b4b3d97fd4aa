/*
 * Starts SearchActivity from the held LibraryHomeActivity with createIntent arguments 0, 0 and a
 * new empty list. The calendar and map listeners differ only in that second argument, which they
 * set to 1 and 2.
 */
package library.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.search.SearchActivity;

import java.util.ArrayList;

public final class SearchMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final LibraryHomeActivity activity;

    public SearchMenuClickListener(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final Intent intent = SearchActivity.createIntent(
                activity,
                0,
                0,
                new ArrayList<>()
        );
        activity.startActivity(intent);
        // Returning false leaves the click unconsumed, so normal menu handling continues after the
        // search screen starts.
        return false;
    }
}
