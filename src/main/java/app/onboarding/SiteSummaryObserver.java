/*
 * Stores each site summary from the entry screen's lookup on the activity, where
 * SiteEntryStateObserver reads it. It also hides the description view, 4 being View.INVISIBLE.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.SiteEntryActivity;
import com.solvoto.devel.model.site.SiteSummaryModel;

import androidx.lifecycle.Observer;

public final class SiteSummaryObserver implements Observer {
    public final SiteEntryActivity activity;

    public SiteSummaryObserver(SiteEntryActivity siteEntryActivity) {
        this.activity = siteEntryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SiteEntryActivity siteEntryActivity = this.activity;
        siteEntryActivity.siteSummary = (SiteSummaryModel) obj;
        siteEntryActivity.binding.descriptionView.setVisibility(4);
    }
}
