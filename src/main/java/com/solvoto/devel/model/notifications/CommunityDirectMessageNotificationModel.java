/*
 * Community message notification that adds the author's user id, declared here separately from the
 * same-named field in the conference model.
 */
package com.solvoto.devel.model.notifications;

public class CommunityDirectMessageNotificationModel extends CommunityMessageNotificationModel {

    private int communityMessageAuthorUserId;

    public int getCommunityMessageAuthorUserId() {
        return communityMessageAuthorUserId;
    }

    public void setCommunityMessageAuthorUserId(int communityMessageAuthorUserId) {
        this.communityMessageAuthorUserId = communityMessageAuthorUserId;
    }
}
