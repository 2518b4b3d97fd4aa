/*
 * Keeps the search activity as the listener for the search filter dialog; only the constructor is
 * defined here.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;

import app.dialogs.SearchFilterDialog;

public final class FilterDialogCallback implements SearchFilterDialog.FilterListener {
    public final SearchActivity activity;

    public FilterDialogCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
