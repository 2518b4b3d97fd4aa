/*
 * Handles request-status updates in the contact-field update fragment. The latest status is kept
 * in the fragment's pickerHelper field, and the loading indicator is switched by whether the
 * request is still running. The first error message, if any, is shown in a snackbar on the host
 * activity.
 */
package app.contact.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class UpdateFieldsResultObserver implements Observer {
    public final /* synthetic */ UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment;

    public UpdateFieldsResultObserver(UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment = this.fragment;
        RequestStatusTracker resourceStatus = (RequestStatusTracker) result;
        fragment.pickerHelper = resourceStatus;
        RequestStatusTracker resourceStatus2 = resourceStatus;
        if (resourceStatus.isLoading()) {
            fragment.hideLoading();
            return;
        }
        fragment.showLoading();
        String errorMessage = resourceStatus2.getFirstErrorMessage();
        if (!TextUtils.isEmpty(errorMessage)) {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), errorMessage);
        }
    }
}
