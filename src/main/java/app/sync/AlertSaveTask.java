/*
 * Copies each alert in a fetched list into a new Alert row tagged with the user id given at
 * construction, and inserts each row through the alert DAO. The inserts run synchronously on
 * whichever thread calls run(). A null list or a null alerts collection writes nothing.
 */
package app.sync;

import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.model.alert.AlertListModel;
import com.solvoto.devel.model.alert.AlertModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.AlertDaoImpl;

public final class AlertSaveTask implements Runnable {
    public final Integer userId;
    public final AlertListModel alertList;

    @Override
    public final void run() {
        // Unboxing the Integer throws NullPointerException if the task was built with a null user
        // id, before any alert is read.
        int userId2 = userId;
        AlertListModel alertListModel = alertList;

        if (alertListModel != null && alertListModel.getAlerts() != null) {
            for (AlertModel alertModel : alertListModel.getAlerts()) {
                // One row is built and inserted per alert with no transaction spanning the loop in
                // this method, so a failure midway does not undo the inserts already made.
                Alert alert = new Alert();
                alert.setUserId(userId2);
                alert.setId(alertModel.getId());
                alert.setCategoryId(alertModel.getCategoryId());
                alert.setTypeId(alertModel.getTypeId());
                alert.setCount(alertModel.getCount());
                alert.setUpdatedDate(alertModel.getUpdatedDate());
                alert.setRead(alertModel.isRead());
                alert.setIconUrl(alertModel.getIconUrl());
                alert.setThumbnailUrl(alertModel.getThumbnailUrl());
                alert.setTitleHtml(alertModel.getTitleHtml());
                alert.setBody(alertModel.getBody());
                alert.setEntityReferences(alertModel.getEntityReferences());
                ((AlertDaoImpl) KnowledgeApp.retrieveDb.alertDao()).insert(alert);
            }
        }
    }

    public AlertSaveTask(Integer userId, AlertListModel alertListModel) {
        this.userId = userId;
        this.alertList = alertListModel;
    }
}
