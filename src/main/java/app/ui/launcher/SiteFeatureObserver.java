package app.ui.launcher;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.model.site.SiteFeatureListModel;

/**
 * Observes the {@link SiteFeatureListModel} object that is retrieved
 */
public final class SiteFeatureObserver implements Observer<SiteFeatureListModel> {
    public final LauncherActivity activity;

    public SiteFeatureObserver(LauncherActivity activity) {
        this.activity = activity;
    }

    /**
     * The launcher redirect waits on the REQUEST_GET_SITE_FEATURES status, not on this list.
     */
    @Override
    public final void onChanged(SiteFeatureListModel siteFeatureList) {
        // the received features are not used here
    }
}
