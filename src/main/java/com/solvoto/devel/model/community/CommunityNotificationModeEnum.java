package com.solvoto.devel.model.community;

/**
 * How a member is notified of a topic; sent to the API by name().
 */
public enum CommunityNotificationModeEnum {
    DEFAULT,
    NONE
}
