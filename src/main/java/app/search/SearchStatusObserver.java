/*
 * Watches the status of a search results request and drives the results fragment's loading
 * indicator from it. When the status is an error, it also shows the first error message in a
 * snackbar over the host activity.
 */
package app.search;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class SearchStatusObserver implements androidx.lifecycle.Observer {
    public final SearchResultsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SearchResultsFragment searchResultsFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // The fragment is checked before any branch runs, so a missing fragment fails here rather
        // than partway through.
        Objects.requireNonNull(searchResultsFragment);
        // Success and error both call showLoading. Any other state, including null, calls
        // hideLoading.
        if (requestStatusTracker == null || !requestStatusTracker.isSuccess()) {
            if (requestStatusTracker != null && requestStatusTracker.isError()) {
                searchResultsFragment.showLoading();
                String errorMessage = requestStatusTracker.getFirstErrorMessage();
                // A null or empty message falls back to the generic network error.
                String string = TextUtils.isEmpty(errorMessage) ? searchResultsFragment.getString(R.string.network_generic_error) : errorMessage;
                // requireActivity throws if the fragment is no longer attached to an activity when
                // the error arrives.
                AppUtilsKt.showSnackbar(searchResultsFragment.requireActivity(), string);
                // Returning here keeps hideLoading from running after an error.
                return;
            }
            searchResultsFragment.hideLoading();
            return;
        }
        searchResultsFragment.showLoading();
    }

    public SearchStatusObserver(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}
