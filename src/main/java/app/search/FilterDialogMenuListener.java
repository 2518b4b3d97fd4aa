/*
 * Menu action that opens a new search filter dialog and wires a FilterDialogCallback to it, so the
 * dialog's results reach the search activity.
 */
package app.search;

import android.view.MenuItem;

import com.solvoto.devel.activity.search.SearchActivity;

import app.dialogs.SearchFilterDialog;

import java.util.Objects;

public final class FilterDialogMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SearchActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SearchActivity activity = this.activity;
        Objects.requireNonNull(activity);
        SearchFilterDialog searchFilterDialog = new SearchFilterDialog();
        // A fresh dialog is created on every click, and its listener is set before show so it is
        // in place when the dialog runs.
        searchFilterDialog.listener = new FilterDialogCallback(activity);
        searchFilterDialog.show(activity.getSupportFragmentManager(), SearchFilterDialog.TAG);
        // Returning false leaves the click unconsumed.
        return false;
    }

    public FilterDialogMenuListener(SearchActivity activity) {
        this.activity = activity;
    }
}
