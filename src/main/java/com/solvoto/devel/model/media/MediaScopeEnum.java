/*
 * Lists the fixed set of media scopes, each constant carrying a string id identical to its own
 * constant name. findById maps an id back to its constant by scanning values() in declaration
 * order and comparing with equals. Matching is exact and case-sensitive: "FORUM" yields FORUM,
 * while "forum" yields null.
 */
package com.solvoto.devel.model.media;

public enum MediaScopeEnum {
    PAGE("PAGE"),
    ASSESSMENT("ASSESSMENT"),
    ASSESSMENT_QUESTION("ASSESSMENT_QUESTION"),
    ASSESSMENT_ANSWER("ASSESSMENT_ANSWER"),
    VOICE_PROFILE("VOICE_PROFILE"),
    ANNOUNCEMENT("ANNOUNCEMENT"),
    ASSESSMENT_CERTIFICATE_TEMPLATE("ASSESSMENT_CERTIFICATE_TEMPLATE"),
    SURVEY_QUESTION("SURVEY_QUESTION"),
    SURVEY_ANSWER("SURVEY_ANSWER"),
    LINK_ATTACHMENT("LINK_ATTACHMENT"),
    BOOK_TUTORIAL("BOOK_TUTORIAL"),
    COLLABORATE("COLLABORATE"),
    FORUM("FORUM"),
    DIRECT_MESSAGING("DIRECT_MESSAGING"),
    LIVE_STREAM_CONFIG("LIVE_STREAM_CONFIG"),
    LIVE_STREAM("LIVE_STREAM"),
    SUPPORT("SUPPORT"),
    PRIVATE_VIDEO_CALL("PRIVATE_VIDEO_CALL"),
    PUBLIC_VIDEO_CALL("PUBLIC_VIDEO_CALL"),
    STORAGE("STORAGE"),
    VIDEO_CALL_AWAY_MESSAGE("VIDEO_CALL_AWAY_MESSAGE"),
    BOOK_DETAILS("BOOK_DETAILS"),
    EMAIL_MESSAGE_ATTACHMENT("EMAIL_MESSAGE_ATTACHMENT"),
    PDF_IMPORT("PDF_IMPORT"),
    POSTER("POSTER");

    private String id;

    MediaScopeEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static MediaScopeEnum findById(String id) {
        MediaScopeEnum val = null;
        for (MediaScopeEnum scope : MediaScopeEnum.values()) {
            // Every id is a non-null literal, so this call cannot throw. A null argument matches
            // nothing, and the method returns null.
            if (scope.getId().equals(id)) {
                val = scope;
                break;
            }
        }
        return val;
    }
}
