/*
 * Saves a site's registration settings as a SiteRegistration row keyed by site id. It copies the
 * mode and introduction model from the config into a new entity, then inserts it through the DAO's
 * insertion adapter inside a Room transaction.
 */
package app.sync;

import com.solvoto.devel.database.model.SiteRegistration;
import com.solvoto.devel.model.site.RegistrationConfigModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.SiteRegistrationDaoImpl;

public final class SiteRegistrationSaver implements Runnable {
    public final RegistrationConfigModel configModel;
    public final int siteId;

    public SiteRegistrationSaver(int siteId, RegistrationConfigModel registrationConfigModel) {
        this.siteId = siteId;
        this.configModel = registrationConfigModel;
    }

    @Override
    public final void run() {
        int siteId = this.siteId;
        RegistrationConfigModel registrationConfigModel = configModel;
        // A new entity is built for each run, so only the site id and these two values are set;
        // other fields keep their defaults.
        SiteRegistration siteRegistration = new SiteRegistration();
        siteRegistration.setSiteId(siteId);
        siteRegistration.setRegistrationMode(registrationConfigModel.getRegistrationMode());
        siteRegistration.setRegistrationIntroductionModel(registrationConfigModel.getRegistrationIntroductionModel());
        SiteRegistrationDaoImpl siteRegistrationDaoImpl = (SiteRegistrationDaoImpl) KnowledgeApp.retrieveDb.siteRegistrationDao();
        // Room check that this blocking write does not happen inside a suspending transaction.
        siteRegistrationDaoImpl.__db.assertNotSuspendingTransaction();
        // The insert is wrapped in a transaction, and setTransactionSuccessful is reached only if
        // insert does not throw.
        siteRegistrationDaoImpl.__db.beginTransaction();
        try {
            siteRegistrationDaoImpl.__insertionAdapterOfSiteRegistration.insert(siteRegistration);
            // Without this call, endTransaction in finally would roll the insert back.
            siteRegistrationDaoImpl.__db.setTransactionSuccessful();
        } finally {
            siteRegistrationDaoImpl.__db.endTransaction();
        }
    }
}
