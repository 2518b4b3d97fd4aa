package com.solvoto.devel.model.socket;

import com.google.gson.Gson;
import com.solvoto.devel.webrtc.AppSessionDescription;

import org.webrtc.SessionDescription;

/**
 * Model to represent webrtc answer received from the socket.
 */

public class SocketAnswerModel extends SocketCommandModel {
    /**
     * The user responding with an answer.
     */
    private int userId;

    /**
     * The community where the answer should go.
     */
    private int communityId;

    /**
     * The topic/chat room where the answer should go.
     */
    private int topicId;

    /**
     * The session description answer.
     */
    private String answer;

    /**
     * Return the session description answer.
     *
     * @return the session description answer.
     */
    public SessionDescription getAnswer() {
        // Parses the JSON in answer on every call with a new Gson. answer must hold JSON for an
        // AppSessionDescription, because Gson returns null for a null string and getSdp() would
        // then throw.
        AppSessionDescription appAnswer = new Gson().fromJson(this.answer, AppSessionDescription.class);
        // The type is always ANSWER, whatever the JSON says. Only the sdp value is taken from the
        // parsed object.
        return new SessionDescription(SessionDescription.Type.ANSWER, appAnswer.getSdp());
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
     * Set the session description answer.
     *
     * @param answer session description answer.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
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
