/*
 * Reacts to request-status updates on the contact-field update screen. It switches the activity's
 * loading indicator and reports the first error message, if there is one, in a snackbar.
 */
package app.contact.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class UpdateContactResultObserver implements Observer {
    public final /* synthetic */ UpdateContactFieldsActivity activity;

    public UpdateContactResultObserver(UpdateContactFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        UpdateContactFieldsActivity activity = this.activity;
        RequestStatusTracker resourceStatus = (RequestStatusTracker) result;
        Objects.requireNonNull(activity);
        if (resourceStatus.isLoading()) {
            activity.hideLoading();
            return;
        }
        activity.showLoading();
        String errorMessage = resourceStatus.getFirstErrorMessage();
        // Null and empty messages are skipped, so a request without errors shows no snackbar.
        if (!TextUtils.isEmpty(errorMessage)) {
            AppUtilsKt.showSnackbar(activity, errorMessage);
        }
    }
}
