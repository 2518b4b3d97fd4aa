/*
 * LiveData observer that queues a SiteFeaturesSaver on the disk-IO executor for each non-null
 * feature list, using the site id fixed at construction. Null values are dropped.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.site.SiteFeatureListModel;

public final class SiteFeaturesObserver implements Observer {
    public final int siteId;

    @Override
    public final void onChanged(Object obj) {
        int siteId2 = siteId;
        SiteFeatureListModel featureList = (SiteFeatureListModel) obj;
        if (featureList != null) {
            AppExecutors.getInstance().diskIO.execute(new SiteFeaturesSaver(siteId2, featureList));
        }
    }

    public SiteFeaturesObserver(int siteId) {
        this.siteId = siteId;
    }
}
