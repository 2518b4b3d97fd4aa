/*
 * Holds a topic id, a community id and a last-read value, all plain fields with getters and
 * setters that read 0 until set.
 */
package com.solvoto.devel.model.socket;

public class SocketTopicReadModel extends SocketCommandModel {
    private int topicId;

    private int communityId;

    /**
     * Held as a long, so values beyond the int range fit; this class sets no unit or epoch for it.
     */
    private long lastReadDate;

    public int getCommunityId()
    {
        return communityId;
    }

    public long getLastReadDate()
    {
        return lastReadDate;
    }

    public int getTopicId()
    {
        return topicId;
    }

    public void setCommunityId(int communityId)
    {
        this.communityId = communityId;
    }

    public void setLastReadDate(long lastReadDate)
    {
        this.lastReadDate = lastReadDate;
    }

    public void setTopicId(int topicId)
    {
        this.topicId = topicId;
    }
}
