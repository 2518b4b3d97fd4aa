/*
 * Watches the status of a search history request and switches the history fragment's loading
 * indicator to match. On an error it also shows the first error message in a snackbar over the
 * host activity, with the same branches as the results screen's status observer.
 */
package app.search;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class StateObserver implements androidx.lifecycle.Observer {
    public final SearchHistoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SearchHistoryFragment searchHistoryFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // The fragment is checked before the status is examined, so a missing fragment fails at
        // once.
        Objects.requireNonNull(searchHistoryFragment);
        // Success and error both call showLoading. Any other state, including null, calls
        // hideLoading.
        if (requestStatusTracker == null || !requestStatusTracker.isSuccess()) {
            if (requestStatusTracker != null && requestStatusTracker.isError()) {
                searchHistoryFragment.showLoading();
                String errorMessage = requestStatusTracker.getFirstErrorMessage();
                // A null or empty message falls back to the generic network error.
                String string = TextUtils.isEmpty(errorMessage) ? searchHistoryFragment.getString(R.string.network_generic_error) : errorMessage;
                // requireActivity throws if the fragment has been detached from its activity by
                // the time the error arrives.
                AppUtilsKt.showSnackbar(searchHistoryFragment.requireActivity(), string);
                // Returning here means an error never also reaches hideLoading.
                return;
            }
            searchHistoryFragment.hideLoading();
            return;
        }
        searchHistoryFragment.showLoading();
    }

    public StateObserver(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
