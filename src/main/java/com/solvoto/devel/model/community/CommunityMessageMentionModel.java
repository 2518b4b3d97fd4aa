package com.solvoto.devel.model.community;

/**
 * A user mentioned in a message text, by start position and length in the text.
 */
public class CommunityMessageMentionModel {

    private int startPosition;

    private int length;

    private CommunityUserModel user;

    public int getStartPosition() {
        return startPosition;
    }

    public int getLength() {
        return length;
    }

    public CommunityUserModel getUser() {
        return user;
    }
}
