/*
 * Reacts to each alert list emitted for a user by queuing an AlertSaveTask, carrying that user id
 * and the list, on the diskIO executor.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.alert.AlertListModel;

public final class AlertsObserver implements androidx.lifecycle.Observer {
    public final Integer userId;

    public AlertsObserver(Integer userId) {
        this.userId = userId;
    }

    @Override
    public final void onChanged(Object val) {
        final Integer localUserId = this.userId;
        final AlertListModel alerts = (AlertListModel) val;
        // Null emissions are skipped.
        if (alerts != null) {
            AppExecutors.getInstance().diskIO.execute(new AlertSaveTask(localUserId, alerts));
        }
    }
}
