/*
 * Holds conference details for a topic: the id of the user who started it, the topic id, an
 * in-progress flag and a priority flag, each with a plain getter and setter.
 */
package com.solvoto.devel.model.socket;

public class SocketConferenceModel extends SocketCommandModel
{
    /**
     * Reads 0 until set, so an unset starter cannot be told apart from a user id of 0.
     */
    private int startedConferenceUserId;
    private int topicId;
    private boolean conferenceInProgress;
    private boolean isPriority;

    public int getStartedConferenceUserId()
    {
        return startedConferenceUserId;
    }

    public int getTopicId()
    {
        return topicId;
    }

    public boolean isConferenceInProgress()
    {
        return conferenceInProgress;
    }

    public boolean isPriority()
    {
        return isPriority;
    }

    public void setConferenceInProgress(boolean conferenceInProgress)
    {
        this.conferenceInProgress = conferenceInProgress;
    }

    /**
     * Assigns without this, which works because the parameter is named priority while the field is
     * isPriority.
     */
    public void setPriority(boolean priority)
    {
        isPriority = priority;
    }

    public void setStartedConferenceUserId(int startedConferenceUserId)
    {
        this.startedConferenceUserId = startedConferenceUserId;
    }

    public void setTopicId(int topicId)
    {
        this.topicId = topicId;
    }
}
