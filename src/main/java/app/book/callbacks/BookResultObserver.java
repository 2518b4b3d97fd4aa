/*
 * Maps each request-status emission from the contents view model onto the fragment's loading UI.
 * Success hides loading, and error hides it and shows a snackbar. Null or any other state shows
 * loading.
 */
package app.book.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class BookResultObserver implements Observer {

    public final BookContentsFragment fragment;

    public BookResultObserver(BookContentsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object bookResult) {
        // Stored before the checks, so a null emission also clears the fragment's previous status.
        fragment.bookResult = (RequestStatusTracker) bookResult;

        if (fragment.bookResult != null && fragment.bookResult.isSuccess()) {
            fragment.hideLoading();
        } else if (fragment.bookResult != null && fragment.bookResult.isError()) {
            fragment.hideLoading();
            String message = fragment.bookResult.getFirstErrorMessage();
            // TextUtils.isEmpty catches both a null and an empty message, and either falls back to
            // the generic network text.
            if (TextUtils.isEmpty(message)) {
                message = fragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        } else {
            fragment.showLoading();

        }
    }
}
