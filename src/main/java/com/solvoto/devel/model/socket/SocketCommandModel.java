/*
 * Every socket message carries one command path string in this shared base, and the payload
 * subclasses add only their own fields on top of it. The constants are plain strings, not an enum,
 * so a message whose path matches none of them is still held as it is and simply matches no
 * constant.
 */
package com.solvoto.devel.model.socket;

/**
 * A message on the socket, named by its command path; the subclasses add each command's data.
 * The constants are the command paths. Values starting with c/ are in the Sent group and values
 * starting with s/ are in the Received group.
 */
public class SocketCommandModel {

    /**
     * Null until set or filled in, so calling equals on it directly throws for a message that
     * carries no command.
     */
    private String command;

    public String getCommand() {
        return command;
    }

    /**
     * The value is not checked against the constants, so any string is stored.
     */
    public void setCommand(String command) {
        this.command = command;
    }

    // Sent
    public static final String WEBRTC_CONFERENCE_OFFER = "c/webrtcConference/offer";
    public static final String WEBRTC_CONFERENCE_ANSWER = "c/webrtcConference/answer";

    /**
     * The offer, the answer and this candidate path each have a counterpart below whose name ends
     * in Received.
     */
    public static final String WEBRTC_CONFERENCE_ICE_CANDIDATE = "c/webrtcConference/iceCandidate";
    public static final String SUBSCRIBE_TO_BOOK = "c/book/subscribe";

    public static final String UNSUBSCRIBE_FROM_BOOK = "c/book/unsubscribe";
    public static final String SUBSCRIBE_TO_ENCODING = "c/media/subscribeToEncoding";
    public static final String SUBSCRIBE_TO_AUDIO_VARIATION = "c/media/subscribeToAudioVariation";
    public static final String SUBSCRIBE_TO_ALERTS = "c/alert/subscribe";
    public static final String PING = "c/ping";

    // Received
    public static final String BOOK_UPDATED = "s/book/updated";
    /**
     * Read as SocketErrorModel, whose message field holds the server's text.
     */
    public static final String SYSTEM_ERROR = "s/system/error";
    public static final String MEDIA_UPDATED = "s/media/updated";
    public static final String MEDIA_AUDIO_VARIATION = "s/media/audioVariation";
    public static final String WEBRTC_CONFERENCE_UPDATED = "s/webrtcConference/updated";


    public static final String WEBRTC_CONFERENCE_OFFER_REQUEST = "s/webrtcConference/offerRequest";
    public static final String WEBRTC_CONFERENCE_OFFER_RECEIVED = "s/webrtcConference/offerReceived";
    public static final String WEBRTC_CONFERENCE_ANSWER_RECEIVED = "s/webrtcConference/answerReceived";
    public static final String WEBRTC_CONFERENCE_ICE_CANDIDATE_RECEIVED = "s/webrtcConference/iceCandidateReceived";
    public static final String WEBRTC_CONFERENCE_USER_LEFT = "s/webrtcConference/userLeft";
    public static final String TAG_UPDATED = "s/tagInfo/updated";

    public static final String TOPIC_STRUCTURE_UPDATED = "s/community/structureUpdated";


    public static final String TOPIC_UPDATED = "s/community/topicContentUpdated";
    public static final String TOPIC_READ = "s/community/topicRead";
    public static final String TOPIC_CONFERENCE_UPDATED = "s/community/topicConferenceUpdated";


    /**
     * This is the message SocketTopicModel describes, with its community and topic ids.
     */
    public static final String TOPIC_MEMBERS_UPDATED = "s/community/topicMembersUpdated";
    public static final String ALERTS_UPDATED = "s/alert/unseenCountsUpdated";


}
