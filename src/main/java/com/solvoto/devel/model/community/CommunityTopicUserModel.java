package com.solvoto.devel.model.community;

/**
 * A member of a topic.
 */
public class CommunityTopicUserModel {

    private CommunityUserHashModel user;

    public CommunityUserHashModel getUser() {
        return user;
    }
}
