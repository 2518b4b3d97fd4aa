/*
 * Maps notification kinds to a numeric id and a lowercase name string. Ids are not contiguous (4
 * to 6, 10 and 14 are absent), so they cannot serve as array indexes or be derived from ordinal().
 * findByName looks a kind up by this name string, not by the constant name.
 */
package com.solvoto.devel.model.notifications;

public enum NotificationTypeEnum {

    BOOK_ANNOUNCEMENT(1, "announcement"),
    COMMUNITY_MESSAGE(2, "community_message"),
    CONTACTS_FIELD(3, "contacts"),

    ASSESSMENTS_GRADED(7, "assessments_graded"),
    ASSESSMENTS_GRADE_MODIFIED(8, "assessments_grade_modified"),
    ASSESSMENTS_RESET(9, "assessments_reset"),

    CONFERENCE_STARTED(11, "conference_started"),
    CONFERENCE_ENDED(12, "conference_ended"),
    CONFERENCE_JOINED(13, "conference_joined"),

    SCHEDULED_EVENT_REMINDER(15, "scheduled_event_reminder"),
    WEBRTC_CONFERENCE_STARTED(16, "webrtc_conference_started"),
    WEBRTC_CONFERENCE_ENDED(17, "webrtc_conference_ended"),
    WEBRTC_CONFERENCE_JOINED(18, "webrtc_conference_joined");

    private int id;
    private String name;

    NotificationTypeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact, case-sensitive match on the custom name: "contacts" returns CONTACTS_FIELD, whereas
     * "CONTACTS_FIELD" or null returns null.
     */
    public static NotificationTypeEnum findByName(String name) {
        NotificationTypeEnum val = null;
        for (NotificationTypeEnum type : NotificationTypeEnum.values()) {
            if (type.getName().equals(name)) {
                val = type;
                break;
            }
        }
        return val;
    }
}
