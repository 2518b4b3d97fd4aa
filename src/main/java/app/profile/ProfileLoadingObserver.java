/*
 * Maps the request status seen by the profile registration activity onto its loading indicator and
 * error display. A loading status calls hideLoading. Any other status calls showLoading and shows
 * the first non-empty error message in a snackbar on the activity itself.
 */
package app.profile;

import android.text.TextUtils;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class ProfileLoadingObserver implements Observer {
    public final SiteProfileFieldRegistrationActivity activity;

    @Override
    public final void onChanged(Object value) {
        SiteProfileFieldRegistrationActivity a = activity;
        int defaultId = SiteProfileFieldRegistrationActivity.DEFAULT_ID;
        RequestStatusTracker status = (RequestStatusTracker) value;
        Objects.requireNonNull(a);
        if (status.isLoading()) a.hideLoading();
        else {
            a.showLoading();
            // Only the first error message is shown, even if the tracker holds several.
            String message = status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message))
                AppUtilsKt.showSnackbar(a, message);
        }
    }

    public ProfileLoadingObserver(SiteProfileFieldRegistrationActivity activity) {
        super();
        this.activity = activity;
    }
}
