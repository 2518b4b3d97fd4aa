/*
 * Shared payload fields for every notification model: app and site ids, user id, title, body,
 * message type, app title and an event time. Subclasses add only the id of the thing the
 * notification points to. Values are stored as given with no checks. Unset ints read 0 and unset
 * strings read null, so a 0 id cannot be told apart from a missing one.
 */
package com.solvoto.devel.model.notifications;

public class BaseNotificationModel {

    private int appId;
    private String appTitle;
    private String body;
    private long eventTime;
    private String messageType;
    private int siteId;
    private String title;
    private int userId;

    public int getAppId() {
        return appId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getBody() {
        return body;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
