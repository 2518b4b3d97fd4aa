/*
 * Shows the topic settings request state on its fragment. While loading it shows a spinner.
 * Otherwise it hides the spinner and shows the first error message, if any, as a snackbar.
 */
package app.content.discussion;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * State loading observer
 */
public final class NotificationStateObserver implements Observer<RequestStatusTracker> {

    // Owner
    public final ContentDiscussionSettingsFragment owner;

    /**
     * Constructor
     */
    public NotificationStateObserver(ContentDiscussionSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(RequestStatusTracker requestStatusTracker) {

        owner.loadState = requestStatusTracker;

        // The tracker must be non-null. Success and error both reach the else branch and differ
        // only in whether an error message exists.
        if (owner.loadState.isLoading()) {

            owner.showLoading();
        } else {

            owner.hideLoading();

            String errorMessage = owner.loadState.getFirstErrorMessage();

            if (!TextUtils.isEmpty(errorMessage)) {

                AppUtilsKt.showSnackbar(owner.requireActivity(), errorMessage);
            }
        }
    }
}
