/*
 * Stateless observer, shared through INSTANCE, that queues a SiteSummarySaver on the diskIO
 * executor for each emitted site summary.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.site.SiteSummaryModel;

public final class SiteSummaryObserver implements androidx.lifecycle.Observer {
    public static final SiteSummaryObserver INSTANCE = new SiteSummaryObserver();

    @Override
    public final void onChanged(Object val) {
        final SiteSummaryModel siteModel = (SiteSummaryModel)val;
        // Summaries that are null or lack an id are dropped.
        if (siteModel != null && siteModel.getId() != null) {
            AppExecutors.getInstance().diskIO.execute(new SiteSummarySaver(siteModel));
        }
    }
}
