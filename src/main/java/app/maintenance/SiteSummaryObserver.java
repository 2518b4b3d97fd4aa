package app.maintenance;

import com.solvoto.devel.activity.maintenance.MaintenanceActivity;
import com.solvoto.devel.database.model.SiteSummary;

import androidx.lifecycle.Observer;

public final class SiteSummaryObserver implements Observer {

    public final MaintenanceActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MaintenanceActivity maintenanceActivity = activity;
        // The summary is stored before updateUi runs, and a null value is stored as
        // well.
        maintenanceActivity.siteSummary = (SiteSummary) obj;
        maintenanceActivity.updateUi();
    }

    public SiteSummaryObserver(MaintenanceActivity maintenanceactivity) {
        activity = maintenanceactivity;
    }
}
