/*
 * Starts SearchActivity from the held LibraryHomeActivity with createIntent arguments 0, 2 and a
 * new empty list. The calendar and search listeners pass 1 and 0 in that second position instead.
 */
package library.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.search.SearchActivity;

import java.util.ArrayList;

public final class MapMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final LibraryHomeActivity activity;

    public MapMenuClickListener(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final Intent intent = SearchActivity.createIntent(
                activity,
                0,
                2,
                new ArrayList<>()
        );
        activity.startActivity(intent);
        // False leaves the click unconsumed, so the platform's usual menu handling still runs
        // after the new screen has been started.
        return false;
    }
}
