package com.solvoto.devel.model.community;

/**
 * The session user's own state in a topic, stored as JSON with the topic.
 */
public class CommunityTopicUserStateModel {

    private CommunityNotificationModeEnum notificationMode;

    private boolean archived;

    public CommunityNotificationModeEnum getNotificationMode() {
        return notificationMode;
    }

    public boolean isArchived() {
        return archived;
    }
}
