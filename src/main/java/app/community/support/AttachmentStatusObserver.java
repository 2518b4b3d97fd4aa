/*
 * Mirrors a request status onto the settings fragment. Each update is stored in loadResult. A
 * loading state shows the spinner, and any other state hides it and shows the first error message,
 * if there is one, in a snackbar.
 */
package app.community.support;

import android.text.TextUtils;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

public final class AttachmentStatusObserver implements androidx.lifecycle.Observer {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        // The value is assigned before the check, so the fragment keeps the latest tracker even
        // while loading.
        if ((supportSettingsFragment.loadResult = (RequestStatusTracker) obj).isLoading()) {
            supportSettingsFragment.showLoading();
            return;
        }
        supportSettingsFragment.hideLoading();
        String firstErrorMessage = supportSettingsFragment.loadResult.getFirstErrorMessage();
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            AppUtilsKt.showSnackbar(supportSettingsFragment.requireActivity(), firstErrorMessage);
        }
    }

    public AttachmentStatusObserver(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
