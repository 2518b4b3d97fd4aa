/*
 * Holds a community id and a topic id as plain ints with matching getters and setters; an id that
 * is never set reads as 0.
 */
package com.solvoto.devel.model.socket;

public class SocketCommunityModel extends SocketCommandModel
{
    private int communityId;

    private int topicId;

    public int getCommunityId()
    {
        return communityId;
    }

    public int getTopicId()
    {
        return topicId;
    }

    public void setCommunityId(int communityId)
    {
        this.communityId = communityId;
    }

    public void setTopicId(int topicId)
    {
        this.topicId = topicId;
    }
}
