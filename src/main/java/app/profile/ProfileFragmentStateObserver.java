/*
 * Maps the request status seen by the field list fragment onto its loading indicator and error
 * display. A loading status calls hideLoading. Any other status calls showLoading and, when the
 * first error message is non-empty, shows it in a snackbar on the host activity.
 */
package app.profile;

import android.text.TextUtils;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity.FieldListFragment;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class ProfileFragmentStateObserver implements Observer {
    public final FieldListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        FieldListFragment f = fragment;
        RequestStatusTracker status = (RequestStatusTracker) value;
        Objects.requireNonNull(f);
        if (status.isLoading()) f.hideLoading();
        else {
            f.showLoading();
            String message = status.getFirstErrorMessage();
            // A null message and an empty one both count as no error, so a finished request
            // without errors shows nothing.
            if (!TextUtils.isEmpty(message))
                AppUtilsKt.showSnackbar(f.requireActivity(), message);
        }
    }

    public ProfileFragmentStateObserver(FieldListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
