/*
 * Adds publish state, send state, segment and user count to AnnouncementSummaryModel.
 */
package com.solvoto.devel.model.announcements;

public class AnnouncementModel extends AnnouncementSummaryModel
{
    /**
     * Null until set. AnnouncementPublishStateEnum.matches calls toString on this value, so it
     * must be set before a model is passed there.
     */
    private AnnouncementPublishStateEnum publishState;
    private int segmentId;
    private String segmentName;
    /**
     * Null until set; AnnouncementSendStateEnum.findById can yield null for an unknown id, and
     * that null can be stored here unchanged.
     */
    private AnnouncementSendStateEnum sendState;
    private int userCount;

    public AnnouncementPublishStateEnum getPublishState()
    {
        return publishState;
    }

    public int getSegmentId()
    {
        return segmentId;
    }

    public String getSegmentName()
    {
        return segmentName;
    }

    public AnnouncementSendStateEnum getSendState()
    {
        return sendState;
    }

    public int getUserCount()
    {
        return userCount;
    }

    public void setPublishState(AnnouncementPublishStateEnum publishState)
    {
        this.publishState = publishState;
    }

    public void setSegmentId(int segmentId)
    {
        this.segmentId = segmentId;
    }

    public void setSegmentName(String segmentName)
    {
        this.segmentName = segmentName;
    }

    public void setSendState(AnnouncementSendStateEnum sendState)
    {
        this.sendState = sendState;
    }

    public void setUserCount(int userCount)
    {
        this.userCount = userCount;
    }
}
