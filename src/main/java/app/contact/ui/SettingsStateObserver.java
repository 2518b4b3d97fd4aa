/*
 * Mirrors each request state from the settings model onto ContactSettingsFragment. It stores the
 * state and shows loading while the request is in progress. Otherwise it hides loading and shows
 * the first error message as a snackbar when there is one.
 */
package app.contact.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SettingsStateObserver
implements Observer{
    public final ContactSettingsFragment fragment;

    @Override
    public final void onChanged(Object object) {
        this.fragment.settingsState = (RequestStatusTracker)object;
        if (this.fragment.settingsState.isLoading()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
            String message = this.fragment.settingsState.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showSnackbar(this.fragment.requireActivity(), message);
            }
        }
    }

    public SettingsStateObserver(ContactSettingsFragment contactSettingsFragment) {
        this.fragment = contactSettingsFragment;
    }
}
