package com.solvoto.devel.model.socket;

/**
 * Received when the members of a topic changed.
 */
public class SocketTopicModel extends SocketCommandModel {

    private int communityId;

    private int topicId;

    public int getCommunityId() {
        return communityId;
    }

    public int getTopicId() {
        return topicId;
    }
}
