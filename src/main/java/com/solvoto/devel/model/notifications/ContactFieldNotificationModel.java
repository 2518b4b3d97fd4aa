/*
 * Notification payload that adds the user id of the contact it concerns to the shared base fields.
 */
package com.solvoto.devel.model.notifications;

public class ContactFieldNotificationModel extends BaseNotificationModel {

    private int contactUserId;

    public int getContactUserId() {
        return contactUserId;
    }

    public void setContactUserId(int contactUserId) {
        this.contactUserId = contactUserId;
    }
}
