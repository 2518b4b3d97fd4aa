/*
 * Watches the site feature list on the maintenance screen. Once a list arrives with no error, it
 * clears the session manager's initialized flag and starts the launcher from the maintenance
 * activity.
 */
package app.maintenance;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.activity.maintenance.MaintenanceActivity;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.site.SiteFeatureListModel;

import androidx.lifecycle.Observer;

import e.j.a.session.SessionManager;

public final class SiteFeatureObserver
    implements Observer {

    public final MaintenanceActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MaintenanceActivity maintenanceActivity = activity;
        APIResponse response = (SiteFeatureListModel) obj;
        // Site features loaded without error: leave maintenance and restart from the launcher
        if (response != null && response.getError() == null) {
            // The flag is cleared before the launcher starts. A null value, or a response carrying
            // an error, leaves both the flag and the screen untouched.
            SessionManager.getInstance().initialized = false;
            LauncherActivity.start(maintenanceActivity);
        }
    }

    public SiteFeatureObserver(MaintenanceActivity maintenanceactivity) {
        activity = maintenanceactivity;
    }
}
