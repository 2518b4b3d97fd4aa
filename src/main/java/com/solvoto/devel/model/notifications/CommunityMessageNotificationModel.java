/*
 * Base for community notifications that adds the community, topic and community type ids to the
 * shared notification fields. The conference and direct message models extend it, and each
 * declares its own author user id field.
 */
package com.solvoto.devel.model.notifications;

public class CommunityMessageNotificationModel extends BaseNotificationModel {

    private int communityId;
    private int communityTopicId;
    private int communityTypeId;

    public int getCommunityId() {
        return communityId;
    }

    public int getCommunityTopicId() {
        return communityTopicId;
    }

    public int getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCommunityTopicId(int communityTopicId) {
        this.communityTopicId = communityTopicId;
    }

    public void setCommunityTypeId(int communityTypeId) {
        this.communityTypeId = communityTypeId;
    }
}
