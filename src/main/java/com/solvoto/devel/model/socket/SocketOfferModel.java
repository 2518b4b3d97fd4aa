package com.solvoto.devel.model.socket;

import com.google.gson.Gson;
import com.solvoto.devel.webrtc.AppSessionDescription;

import org.webrtc.SessionDescription;

/**
 * Model to represent webrtc offer received from the socket.
 */

public class SocketOfferModel extends SocketCommandModel {
    /**
     * The user responding with an offer.
     */
    private int userId;

    /**
     * The community where the offer originated from.
     */
    private int communityId;

    /**
     * The topic/chat room where the offer originated from.
     */
    private int topicId;

    /**
     * The session description offer.
     */
    private String offer;

    /**
     * Return the session description offer.
     *
     * @return the session description offer.
     */
    public SessionDescription getOffer() {
        // Parses the JSON in offer on every call with a new Gson. offer must hold JSON for an
        // AppSessionDescription, because Gson returns null for a null string and getSdp() would
        // then throw.
        AppSessionDescription appOffer = new Gson().fromJson(this.offer, AppSessionDescription.class);
        // The type is always OFFER, whatever the JSON says. Only the sdp value is taken from the
        // parsed object.
        return new SessionDescription(SessionDescription.Type.OFFER, appOffer.getSdp());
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
     * Set the session description offer.
     *
     * @param offer the session description offer.
     */
    public void setOffer(String offer) {
        this.offer = offer;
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
