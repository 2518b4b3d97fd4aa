/*
 * Notification payload that adds the id of the content page it refers to to the shared base
 * fields.
 */
package com.solvoto.devel.model.notifications;

public class ContentNotificationModel extends BaseNotificationModel {

    private int contentPageId;

    public int getContentPageId() {
        return contentPageId;
    }

    public void setContentPageId(int contentPageId) {
        this.contentPageId = contentPageId;
    }
}
