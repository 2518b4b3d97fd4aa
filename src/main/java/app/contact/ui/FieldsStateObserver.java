/*
 * Tracks the loading status of the user profile screen. Each update is stored on the fragment as
 * loadState, and the loading indicator shows while the request is in progress. Once it is not, the
 * indicator is hidden and the first error message, if any, appears in a snackbar.
 */
package app.contact.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class FieldsStateObserver implements Observer {
    public final /* synthetic */ UserProfileFragment fragment;

    public FieldsStateObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        UserProfileFragment fragment = this.fragment;
        RequestStatusTracker resourceStatus = (RequestStatusTracker) result;
        fragment.loadState = resourceStatus;
        RequestStatusTracker resourceStatus2 = resourceStatus;
        if (resourceStatus.isLoading()) {
            fragment.showLoading();
            return;
        }
        fragment.hideLoading();
        String errorMessage = resourceStatus2.getFirstErrorMessage();
        if (!TextUtils.isEmpty(errorMessage)) {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), errorMessage);
        }
    }
}
