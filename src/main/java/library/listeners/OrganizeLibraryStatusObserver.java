/*
 * Shows or hides the organize-library fragment's loading indicator as request status changes, and
 * once loading has ended reports the first error, if there is one, in a snackbar.
 */
package library.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class OrganizeLibraryStatusObserver implements Observer<RequestStatusTracker> {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;

    public OrganizeLibraryStatusObserver(final OrganizeLibraryActivity.OrganizeLibraryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final RequestStatusTracker requestStatusTracker) {
        // Errors are checked only after loading has finished; while loading, only the indicator is
        // shown.
        if (requestStatusTracker.isLoading()) {
            activity.showLoading();
        } else {
            activity.hideLoading();

            /* show error */
            final String errorMessage =
                    requestStatusTracker.getFirstErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                AppUtilsKt.showSnackbar(activity.requireActivity(), errorMessage);
            }
        }
    }
}
