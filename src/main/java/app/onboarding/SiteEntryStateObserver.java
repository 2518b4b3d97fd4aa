/*
 * Tracks the site lookup on the site entry screen and closes the screen once a site is found. Each
 * tracker is stored on the activity, drives the loading indicator and surfaces its first error.
 * The success status of the site summary request then decides the outcome. A summary with an id
 * finishes the activity with that id under site_id, while a missing summary or id shows the
 * description view again.
 */
package app.onboarding;

import android.content.Intent;
import android.text.TextUtils;

import com.solvoto.devel.activity.startup.SiteEntryActivity;
import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.devel.repository.common.RequestStatus;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SiteEntryStateObserver implements Observer {
    public final SiteEntryActivity activity;

    public SiteEntryStateObserver(SiteEntryActivity siteEntryActivity) {
        this.activity = siteEntryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SiteEntryActivity siteEntryActivity = this.activity;
        // Stored before use, so siteStore holds the latest tracker even while loading.
        siteEntryActivity.siteStore = (RequestStatusTracker) obj;
        if (siteEntryActivity.siteStore.isLoading()) {
            siteEntryActivity.showLoading();
        } else {
            siteEntryActivity.hideLoading();
            String firstErrorMessage = siteEntryActivity.siteStore.getFirstErrorMessage();
            if (!TextUtils.isEmpty(firstErrorMessage)) {
                AppUtilsKt.showSnackbar(siteEntryActivity, firstErrorMessage);
            }
        }
        // Needs a non-null current value on feedLiveData. A missing or unsuccessful status
        // leaves the screen unchanged.
        RequestStatus requestStatus = siteEntryActivity.viewModel.feedLiveData.getValue().statuses.get("REQUEST_GET_SITE_SUMMARY");
        if (requestStatus != null && requestStatus.isSuccess()) {
            SiteSummaryModel siteSummaryModel = siteEntryActivity.siteSummary;
            // siteSummary is set by SiteSummaryObserver; if this success status arrives before it,
            // the null case shows the description instead of finishing.
            if (siteSummaryModel == null || siteSummaryModel.getId() == null) {
                siteEntryActivity.binding.descriptionView.setVisibility(0);
                return;
            }
            // 4 is View.INVISIBLE, so the description keeps its layout space while hidden.
            siteEntryActivity.binding.descriptionView.setVisibility(4);
            int intValue = siteEntryActivity.siteSummary.getId().intValue();
            Intent intent = new Intent();
            intent.putExtra("site_id", intValue);
            // -1 is RESULT_OK.
            siteEntryActivity.setResult(-1, intent);
            siteEntryActivity.finish();
        }
    }
}
