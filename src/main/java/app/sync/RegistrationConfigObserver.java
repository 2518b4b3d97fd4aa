/*
 * LiveData observer that hands each non-null registration config, with the site id captured at
 * construction, to a SiteRegistrationSaver on the disk-IO executor. Null emissions queue nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.site.RegistrationConfigModel;

public final class RegistrationConfigObserver implements Observer {
    public final int siteId;

    @Override
    public final void onChanged(Object obj) {
        int siteId2 = siteId;
        RegistrationConfigModel registrationConfig = (RegistrationConfigModel) obj;
        if (registrationConfig != null) {
            AppExecutors.getInstance().diskIO.execute(new SiteRegistrationSaver(siteId2, registrationConfig));
        }
    }

    public RegistrationConfigObserver(int siteId) {
        this.siteId = siteId;
    }
}
