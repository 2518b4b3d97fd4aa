/*
 * Shows request progress on the site selection fragment. A loading tracker shows the indicator and
 * returns; otherwise the indicator is hidden and the first error message, if any, appears as a
 * snackbar on the host activity.
 */
package app.onboarding;

import android.text.TextUtils;

import com.solvoto.devel.activity.startup.SiteSelectionActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class SiteSelectionStateObserver implements Observer {
    public final SiteSelectionActivity.SiteSelectionFragment fragment;

    public SiteSelectionStateObserver(SiteSelectionActivity.SiteSelectionFragment siteSelectionFragment) {
        this.fragment = siteSelectionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SiteSelectionActivity.SiteSelectionFragment siteSelectionFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        Objects.requireNonNull(siteSelectionFragment);
        if (requestStatusTracker.isLoading()) {
            siteSelectionFragment.showLoading();
            return;
        }
        siteSelectionFragment.hideLoading();
        String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            // The snackbar is shown on the host activity; requireActivity throws
            // IllegalStateException if the fragment is detached.
            AppUtilsKt.showSnackbar(siteSelectionFragment.requireActivity(), firstErrorMessage);
        }
    }
}
