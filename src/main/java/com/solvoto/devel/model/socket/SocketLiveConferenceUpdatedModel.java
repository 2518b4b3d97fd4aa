/*
 * Holds a community id and a topic id plus four flags: show modal, in progress, ongoing and
 * ringtone. Every field has its own getter and setter, and no method ties the flags to each other,
 * so any combination can be set.
 */
package com.solvoto.devel.model.socket;

public class SocketLiveConferenceUpdatedModel extends SocketCommandModel {
    private int
            communityId
            , topicId;

    /**
     * Each flag reads false until its setter is called.
     */
    private boolean
            showModal
            , inProgress
            , isOngoing
            , ringtone;


    public int getCommunityId() {
        return communityId;
    }

    public int getTopicId() {
        return topicId;
    }

    public boolean isInProgress()
    {
        return inProgress;
    }

    public boolean isOngoing()
    {
        return isOngoing;
    }

    public boolean isRingtone()
    {
        return ringtone;
    }

    public boolean isShowModal()
    {
        return showModal;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setInProgress(boolean inProgress)
    {
        this.inProgress = inProgress;
    }

    /**
     * Assigns without this because the parameter is named ongoing while the field is isOngoing;
     * isOngoing returns the stored value.
     */
    public void setOngoing(boolean ongoing)
    {
        isOngoing = ongoing;
    }

    public void setRingtone(boolean ringtone)
    {
        this.ringtone = ringtone;
    }

    public void setShowModal(boolean showModal)
    {
        this.showModal = showModal;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
