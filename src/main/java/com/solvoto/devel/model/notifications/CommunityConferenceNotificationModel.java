/*
 * Community message notification that also records the message author's user id and a priority
 * flag.
 */
package com.solvoto.devel.model.notifications;

public class CommunityConferenceNotificationModel extends CommunityMessageNotificationModel {

    private int communityMessageAuthorUserId;
    private boolean isPriority;

    public int getCommunityMessageAuthorUserId() {
        return communityMessageAuthorUserId;
    }

    public boolean isPriority() {
        return isPriority;
    }

    public void setCommunityMessageAuthorUserId(int communityMessageAuthorUserId) {
        this.communityMessageAuthorUserId = communityMessageAuthorUserId;
    }

    /**
     * The parameter is named priority while the field is isPriority, so no this qualifier is
     * needed.
     */
    public void setPriority(boolean priority) {
        isPriority = priority;
    }
}
