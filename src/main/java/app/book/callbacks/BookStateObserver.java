/*
 * Applies the book request status to the navigation activity's loading UI. Success hides loading,
 * and error hides it and shows a snackbar with the first error message. Null or any other state
 * shows loading.
 */
package app.book.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class BookStateObserver implements Observer {

    public final BookNavigationPagingActivity activity;

    public BookStateObserver(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object bookResult) {
        // Each emission replaces eventHelper. NavigationBookConfigObserver reads its request statuses, so
        // the loading order depends on this value.
        activity.eventHelper = (RequestStatusTracker) bookResult;

        if (activity.eventHelper != null && activity.eventHelper.isSuccess()) {
            activity.hideLoading();
        } else if (activity.eventHelper != null && activity.eventHelper.isError()) {
            activity.hideLoading();
            String message = activity.eventHelper.getFirstErrorMessage();
            // A null or empty error message is replaced by the generic network error string.
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(activity, message);
        } else {
            activity.showLoading();

        }
    }
}
