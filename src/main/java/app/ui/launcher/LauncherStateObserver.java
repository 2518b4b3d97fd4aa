/*
 * Reacts to launcher request status changes by toggling the loading indicator and showing errors.
 * It then checks whether both the user library request and the site features request have
 * succeeded. When they have, it routes onward: a shortcut book ID opens that book, an incomplete
 * site registration opens the registration screen for a result, and otherwise the library home
 * opens, each with the forward slide transition.
 */
package app.ui.launcher;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Observes for changes to request status
 */
public final class LauncherStateObserver implements Observer<RequestStatusTracker> {
    public final LauncherActivity activity;

    public LauncherStateObserver(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RequestStatusTracker requestStatusTracker) {
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            activity.showLoading();
        } else if (requestStatusTracker != null && requestStatusTracker.isError()) {
                activity.showLoading();
                String errorMessage = requestStatusTracker.getFirstErrorMessage();
                // An error with no message falls back to the generic network error text.
                AppUtilsKt.showSnackbar(activity, (TextUtils.isEmpty(errorMessage)) ?
                        activity.getString(R.string.network_generic_error) : errorMessage);
        } else {
            activity.hideLoading();
        }

        // perform redirects if required calls are complete
        RequestStatus library = activity.viewModel.bookLiveData.getValue().statuses.get("REQUEST_USER_LIBRARY");
        RequestStatus siteFeaturesStatus = activity.viewModel.userLiveData.getValue().statuses.get("REQUEST_GET_SITE_FEATURES");
        if (library != null && library.isSuccess() && (siteFeaturesStatus != null && siteFeaturesStatus.isSuccess())) {
            // Defaults to 0 when no shortcut extra is present. For example, an extra of 42 opens
            // book 42, while 0 falls through to the next checks.
            int bookId = activity.getIntent().getIntExtra("SHORTCUT_BOOK_ID", 0);
            if (bookId > 0) {
                activity.startActivity(BookNavigationPagingActivity.createIntent(activity, bookId));
                activity.finish();
            } else if (activity.viewModel.librarySummary != null
                    && activity.viewModel.librarySummary.isRegistrationIncomplete()) {
                int siteId = activity.viewModel.librarySummary.getSite().getData().getId();
                Intent intent = new Intent(activity, SiteProfileFieldRegistrationActivity.class);
                intent.putExtra("site_id", siteId);
                // The launcher stays open here and waits on request code 1, unlike the other two
                // branches, which finish it.
                activity.startActivityForResult(intent, 1);
            } else {
                LibraryHomeActivity.start(activity);
                activity.finish();
                activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
                return;
            }

            activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
    }
}
