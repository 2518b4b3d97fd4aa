/*
 * Reacts to request status changes on the library home screen. It stores the tracker on the
 * activity, hides loading and reports errors, then checks the site summary and user roles requests
 * in the view model's site status. Once both succeed it loads the site logo and replaces the home
 * container with a new LibraryHomeFragment that carries the activity's UPDATED_BOOK_IDS extra.
 */
package library.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class LibraryHomeRefreshObserver implements Observer<RequestStatusTracker> {

    private final LibraryHomeActivity activity;

    public LibraryHomeRefreshObserver(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final RequestStatusTracker requestStatusTracker) {
        // The tracker is stored before any check, so a null update also sets the activity's field
        // to null; each of the three branches below hides loading.
        activity.adapter = requestStatusTracker;
        if (activity.adapter != null && activity.adapter.isSuccess()) {
            activity.hideLoading();
        } else if (activity.adapter != null && activity.adapter.isError()) {
            activity.hideLoading();
            final String error = activity.adapter.getFirstErrorMessage();
            final String errorMessage;
            // An error with a null or empty message falls back to the generic network error text.
            if (TextUtils.isEmpty(error)) {
                errorMessage = activity.getString(R.string.network_generic_error);
            } else {
                errorMessage = error;
            }
            AppUtilsKt.showSnackbar(activity, errorMessage);
        } else {
            activity.hideLoading();
        }

        final RequestStatusTracker otherStatus =
                (RequestStatusTracker) Objects.requireNonNull(activity.viewModel.siteLiveData.getValue());
        boolean siteSuccess = false;
        final RequestStatus siteRequest = otherStatus.statuses.get("REQUEST_GET_SITE_SUMMARY");
        // A request with no recorded status counts as not successful, which keeps the fragment
        // swap below from running.
        if (siteRequest != null) {
            siteSuccess = siteRequest.isSuccess();
        }
        final RequestStatusTracker userStatus =
                (RequestStatusTracker) Objects.requireNonNull(activity.viewModel.siteLiveData.getValue());
        boolean userSuccess = false;
        final RequestStatus userRequest = userStatus.statuses.get("REQUEST_GET_USER_ROLES");
        if (userRequest != null) {
            userSuccess = userRequest.isSuccess();
        }

        if (siteSuccess && userSuccess) {
            // isLoading limits the site-switch snackbar to one showing; it is cleared right after
            // so later updates skip it.
            if (activity.viewModel.isLoading) {
                final String siteName = activity.viewModel.siteSummary.getTitle();
                final String format = activity.getString(R.string.library_switch_site, siteName);
                AppUtilsKt.showSnackbar(activity, format);
                activity.viewModel.isLoading = false;
            }
            // The logo URL comes from the site summary that SiteSummaryObserver stores in the view
            // model.
            com.bumptech.glide.Glide.with(activity).load(activity.viewModel.siteSummary.getLogoUrl()).into(activity.binding.icon);
            final Intent startIntent = activity.getIntent();
            final String bookIds = startIntent
                    .getStringExtra("UPDATED_BOOK_IDS");

            final Fragment fragment = new LibraryHomeActivity.LibraryHomeFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("UPDATED_BOOK_IDS", bookIds);
            fragment.setArguments(bundle);

            final androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
            final androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            // replace removes whatever fragments are in the container first, so each successful
            // pass leaves one home fragment there.
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }
    }
}
