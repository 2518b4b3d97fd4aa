/*
 * Holds three int ids for a community, a user and a topic, each with a plain getter and setter.
 */
package com.solvoto.devel.model.socket;

public class SocketLiveConferenceModel extends SocketCommandModel {
    /**
     * All three are declared in one statement and default to 0, as no constructor assigns them.
     */
    private int
            communityId
            , userId
            , topicId;

    public int getCommunityId() {
        return communityId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
