/*
 * Turns a site summary response model into a SiteSummary database entity and inserts it through
 * the DAO's insertion adapter within one Room transaction. Each display field, the id and the two
 * store flags are copied one by one, and the row is committed only when the insert returns
 * normally.
 */
package app.sync;

import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.SiteSummaryDaoImpl;

public final class SiteSummarySaver implements Runnable {
    public final SiteSummaryModel summaryModel;

    public SiteSummarySaver(SiteSummaryModel siteSummaryModel) {
        this.summaryModel = siteSummaryModel;
    }

    @Override
    public final void run() {
        SiteSummaryModel siteSummaryModelVar = summaryModel;
        // The fully qualified name keeps the database entity apart from the response model class.
        com.solvoto.devel.database.model.SiteSummary site = new com.solvoto.devel.database.model.SiteSummary();
        site.setBackgroundColor(siteSummaryModelVar.getBackgroundColor());
        site.setDescription(siteSummaryModelVar.getDescription());
        site.setDomain(siteSummaryModelVar.getDomain());
        site.setFaviconUrl(siteSummaryModelVar.getFaviconUrl());
        site.setIconUrl(siteSummaryModelVar.getIconUrl());
        // The id comes from the model, so the same site id maps to the same row key.
        site.setId(siteSummaryModelVar.getId());
        site.setLogoUrl(siteSummaryModelVar.getLogoUrl());
        site.setRoundedIconUrl(siteSummaryModelVar.getRoundedIconUrl());
        site.setShortTitle(siteSummaryModelVar.getShortTitle());
        // Store availability and store enablement are two separate values, each copied from its
        // own getter.
        site.setStoreAvailable(siteSummaryModelVar.isStoreAvailable());
        site.setTitle(siteSummaryModelVar.getTitle());
        site.setStoreEnabled(siteSummaryModelVar.getStoreEnabled());
        // The DAO is taken from the shared app database each time the task runs.
        SiteSummaryDaoImpl siteSummaryDaoImpl = (SiteSummaryDaoImpl) KnowledgeApp.retrieveDb.siteSummaryDao();
        // Room check that this blocking write is not inside a suspending transaction.
        siteSummaryDaoImpl.__db.assertNotSuspendingTransaction();
        siteSummaryDaoImpl.__db.beginTransaction();
        try {
            siteSummaryDaoImpl.__insertionAdapterOfSiteSummary.insert(site);
            // The commit is marked only after the insert returns; if it throws, endTransaction
            // rolls the write back.
            siteSummaryDaoImpl.__db.setTransactionSuccessful();
        } finally {
            siteSummaryDaoImpl.__db.endTransaction();
        }
    }
}
