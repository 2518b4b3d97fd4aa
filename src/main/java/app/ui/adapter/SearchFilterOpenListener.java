/*
 * Built with the search-history listener and, on click, opens a fresh SearchFilterDialog from the
 * fragment manager of the SearchActivity hosting that fragment.
 */
package app.ui.adapter;

import android.view.View;

import com.solvoto.devel.activity.search.SearchActivity;

import app.dialogs.SearchFilterDialog;
import app.search.FilterDialogCallback;
import app.search.SearchHistoryFragment;

import java.util.Objects;

/**
 * Opens the search filter dialog over the hosting SearchActivity. Chosen filters go to a
 * FilterDialogCallback bound to that activity.
 */
public final class SearchFilterOpenListener implements View.OnClickListener {
    public final SearchHistoryAdapter.SearchHistoryListener owner;

    public SearchFilterOpenListener(SearchHistoryAdapter.SearchHistoryListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SearchHistoryAdapter.SearchHistoryListener __owner = owner;

        // The owner must be a SearchHistoryFragment hosted in a SearchActivity. requireActivity
        // throws IllegalStateException if the fragment is no longer attached.
        SearchActivity searchActivity = (SearchActivity)((SearchHistoryFragment)__owner).requireActivity();

        Objects.requireNonNull(searchActivity);

        SearchFilterDialog dialog = new SearchFilterDialog();

        // The callback is set before show, so choices made in the dialog reach the activity.
        dialog.listener = new FilterDialogCallback(searchActivity);
        // The dialog goes to the activity's fragment manager under SearchFilterDialog.TAG, which
        // is the tag used to find it later.
        dialog.show(searchActivity.getSupportFragmentManager(), SearchFilterDialog.TAG);
    }
}
