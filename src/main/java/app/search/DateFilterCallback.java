/*
 * Keeps the search activity as the listener for the date filter dialog; only the constructor is
 * defined here.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;

import app.dialogs.DateFilterDialog;

public final class DateFilterCallback implements DateFilterDialog.DateFilterListener {
    public final SearchActivity activity;

    public DateFilterCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
