/*
 * Saves a site's feature list as a SiteFeatures row keyed by site id. It copies the features into
 * a new entity, then inserts it through the DAO's insertion adapter inside a Room transaction that
 * is committed only when the insert returns normally.
 */
package app.sync;

import com.solvoto.devel.database.model.SiteFeatures;
import com.solvoto.devel.model.site.SiteFeatureListModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.SiteFeaturesDaoImpl;

import java.util.ArrayList;

public final class SiteFeaturesSaver implements Runnable {
    public final SiteFeatureListModel featureListModel;
    public final int siteId;

    public SiteFeaturesSaver(int siteId, SiteFeatureListModel siteFeatureListModel) {
        this.siteId = siteId;
        this.featureListModel = siteFeatureListModel;
    }

    @Override
    public final void run() {
        int siteId = this.siteId;
        SiteFeatureListModel siteFeatureListModel = featureListModel;
        SiteFeatures siteFeatures = new SiteFeatures();
        siteFeatures.setSiteId(siteId);
        // The features are copied into a new ArrayList, so the entity holds its own list; a null
        // feature list throws here.
        siteFeatures.setFeatures(new ArrayList<>(siteFeatureListModel.getFeatures()));
        SiteFeaturesDaoImpl siteFeaturesDaoImpl = (SiteFeaturesDaoImpl) KnowledgeApp.retrieveDb.siteFeaturesDao();
        // Room check that this blocking write is not inside a suspending transaction.
        siteFeaturesDaoImpl.__db.assertNotSuspendingTransaction();
        siteFeaturesDaoImpl.__db.beginTransaction();
        try {
            siteFeaturesDaoImpl.__insertionAdapterOfSiteFeatures.insert(siteFeatures);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction in finally rolls the write back.
            siteFeaturesDaoImpl.__db.setTransactionSuccessful();
        } finally {
            siteFeaturesDaoImpl.__db.endTransaction();
        }
    }
}
