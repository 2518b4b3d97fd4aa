/*
 * Shows LibraryOptionsFragment only after the site summary request has succeeded. It checks this
 * through the status tracker kept in the activity view model's siteLiveData. If the request is
 * still pending, has failed or was never recorded, the tap does nothing.
 */
package library.listeners;

import android.view.MenuItem;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.repository.common.RequestStatus;

import app.dialogs.LibraryOptionsFragment;
import app.request.status.RequestStatusTracker;

import java.util.Objects;

public final class MoreMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final LibraryHomeActivity activity;

    public MoreMenuClickListener(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // This throws NullPointerException while siteLiveData holds no value yet, and
        // ClassCastException if the value is not a RequestStatusTracker, so the menu is expected
        // to be tapped only after the view model has posted one.
        final RequestStatusTracker otherStatus =
                (RequestStatusTracker) Objects.requireNonNull(activity.viewModel.siteLiveData.getValue());

        boolean siteSuccess = false;
        final RequestStatus currentRequest = otherStatus.statuses.get("REQUEST_GET_SITE_SUMMARY");
        // If no status is stored under that key, siteSuccess stays false and no dialog opens.
        if (currentRequest != null) {
            siteSuccess = currentRequest.isSuccess();
        }
        if (siteSuccess) {
            LibraryOptionsFragment fragment = new LibraryOptionsFragment();
            fragment.show(activity.getSupportFragmentManager(), LibraryOptionsFragment.TAG);
        }
        // The click is never reported as consumed, whether or not the dialog was shown.
        return false;
    }
}
