/*
 * Notification payload that adds the id of the announcement it refers to on top of the shared base
 * fields.
 */
package com.solvoto.devel.model.notifications;

public class AnnouncementNotificationModel extends BaseNotificationModel {

    private int announcementId;

    public int getAnnouncementId() {
        return announcementId;
    }

    public void setAnnouncementId(int announcementId) {
        this.announcementId = announcementId;
    }
}
