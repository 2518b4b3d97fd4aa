package com.solvoto.devel.model.socket;

import com.google.gson.Gson;
import com.solvoto.devel.webrtc.AppIceCandidate;

import org.webrtc.IceCandidate;

/**
 * Model to represent webrtc ICECandidates received from the socket.
 */

public class SocketICECandidateModel extends SocketCommandModel {
    /**
     * The user sending the IceCandidate.
     */
    private int userId;

    /**
     * The community where the IceCandidate should go.
     */
    private int communityId;

    /**
     * The topic/chat room where the IceCandidate should go.
     */
    private int topicId;

    /**
     * The IceCandidate data.
     */
    private String iceCandidate;

    /**
     * Return the IceCandidate data.
     *
     * @return the IceCandidate data.
     */
    public IceCandidate getIceCandidate() {
        // Parses the JSON in iceCandidate on every call with a new Gson. iceCandidate must hold
        // JSON for an AppIceCandidate, because Gson returns null for a null string and the next
        // line would then throw.
        AppIceCandidate appIceCandidate = new Gson().fromJson(this.iceCandidate, AppIceCandidate.class);
        // Arguments go in the order the org.webrtc IceCandidate constructor expects: sdpMid,
        // sdpMLineIndex, then the candidate line.
        return new IceCandidate(appIceCandidate.getSdpMid(), appIceCandidate.getSdpMLineIndex(), appIceCandidate.getCandidate());
    }

    /**
     * Return the communityId.
     *
     * @return the communityId.
     */
    public int getCommunityId() {
        return communityId;
    }

    /**
     * Return the userId.
     *
     * @return the userId.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Return the topicId.
     *
     * @return the topicId.
     */
    public int getTopicId() {
        return topicId;
    }

    /**
     * Set the IceCandidate data.
     *
     * @param iceCandidate IceCandidate data.
     */
    public void setIceCandidate(String iceCandidate) {
        this.iceCandidate = iceCandidate;
    }

    /**
     * Set the communityId.
     *
     * @param communityId the communityId.
     */
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    /**
     * Set the userId.
     *
     * @param userId the userId.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Set the topicId.
     *
     * @param topicId the topicId.
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
