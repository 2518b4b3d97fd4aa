/*
 * Maps each request status from the announcement view model onto the fragment's loading view and
 * error snackbar, storing the status on the fragment first.
 */
package app.announcement;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Observes changes in {@link app.viewmodel.AnnouncementViewModel#announcementLiveData}.
 */
public final class AnnouncementStatusObserver implements Observer<RequestStatusTracker> {
    public final AnnouncementFragment fragment;

    public AnnouncementStatusObserver(AnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        AnnouncementFragment fragment = this.fragment;

        fragment.result = _status;

        // A null status, or one that is neither success nor error, counts as in progress and shows
        // the loading view.
        if (fragment.result != null && fragment.result.isSuccess()) {
            fragment.hideLoading();
        } else if (fragment.result != null && fragment.result.isError()) {
            fragment.hideLoading();

            String message = fragment.result.getFirstErrorMessage();
            // A null or empty error message falls back to the generic network error string, so a
            // snackbar always appears on error.
            if (TextUtils.isEmpty(message)) {
                message = fragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        } else {
            fragment.showLoading();
        }
    }
}
