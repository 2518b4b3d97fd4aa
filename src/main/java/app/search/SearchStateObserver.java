/*
 * Reacts to request status changes on the search screen by switching the activity's loading
 * indicator and by showing the first error message, if there is one, as a snackbar.
 */
package app.search;

import android.text.TextUtils;

import com.solvoto.devel.activity.search.SearchActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class SearchStateObserver implements androidx.lifecycle.Observer {
    public final SearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SearchActivity activity = this.activity;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        int i = SearchActivity.DEFAULT_BOOK_ID;
        Objects.requireNonNull(activity);
        // While the request is loading, the method returns right after switching the indicator, so
        // errors are reported only once loading has ended.
        if (requestStatusTracker.isLoading()) {
            activity.hideLoading();
            return;
        }
        activity.showLoading();
        String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
        // TextUtils.isEmpty treats null and an empty string alike, so no snackbar appears when
        // there is no error.
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            AppUtilsKt.showSnackbar(activity, firstErrorMessage);
        }
    }

    public SearchStateObserver(SearchActivity activity) {
        this.activity = activity;
    }
}
