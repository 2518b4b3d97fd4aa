/*
 * Message kinds with fixed ids 1 to 10. Each id is one more than the ordinal, but matching must
 * use getId(): EMAIL has id 6 and ordinal 5.
 */
package com.solvoto.devel.model.community;

/**
 * Message kinds; a message typeId holds getId().
 */
public enum CommunityMessageTypeModelEnum {
    DEFAULT(1),
    EMOTE(2),
    SYSTEM(3),
    CODE(4),
    QUOTE(5),
    EMAIL(6),
    CONFERENCE_STARTED(7),
    CONFERENCE_ENDED(8),
    WEBRTC_CONFERENCE_STARTED(9),
    WEBRTC_CONFERENCE_ENDED(10);

    private final int id;

    CommunityMessageTypeModelEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
