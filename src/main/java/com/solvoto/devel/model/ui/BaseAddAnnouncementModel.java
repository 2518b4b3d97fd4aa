/*
 * Describes one row of an announcement editor, such as the target, the title or a content section.
 * Each row carries a view type fixed at construction and an id from UniqueIdGenerator.nextId(). It
 * uses the attachment field inherited from BaseAddSectionModel and adds announcement settings as
 * mutable flags and strings. getSectionType turns the view type into a separate section code, so
 * the two numberings must not be mixed up.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.segment.UserSegmentModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseAddAnnouncementModel extends BaseAddSectionModel {

    /**
     * View type codes. The int constructors accept any int, because nothing checks that the value
     * is one of these.
     */
    public static final int ANNOUNCEMENT_TARGET = 0;
    public static final int ANNOUNCEMENT_TITLE = 1;
    public static final int TEXT_SECTION = 2;
    public static final int VIDEO_SECTION = 3;
    public static final int ATTACHMENT_SECTION = 4;
    public static final int LINK_SECTION = 5;
    public static final int MEDIA_SECTION = 6;

    private final int id;
    private final int viewType;
    private boolean publish;
    private boolean sectionAdded;
    private boolean sendPushNotification;
    private boolean uploadedMedia;
    private String audience;
    private String title;
    private UserSegmentModel userSegmentModel;

    /**
     * Leaves audience and title null and every boolean flag false, so callers fill them in through
     * the setters.
     */
    public BaseAddAnnouncementModel(int viewType) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.nextId();
    }

    public BaseAddAnnouncementModel(int viewType, Attachment attachment) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.nextId();
        this.attachment = attachment;
    }

    /**
     * Always builds the target row: the view type is fixed to ANNOUNCEMENT_TARGET whatever
     * audience text is passed.
     */
    public BaseAddAnnouncementModel(String audience) {
        this.viewType = ANNOUNCEMENT_TARGET;
        this.id = UniqueIdGenerator.nextId();
        this.audience = audience;
    }

    @Override
    public Attachment getAttachment() {
        return attachment;
    }

    public String getAudience() {
        return audience;
    }

    public int getId() {
        return id;
    }

    /**
     * Maps view types to section codes. TEXT_SECTION (2) gives 1, VIDEO_SECTION (3) gives 2,
     * ATTACHMENT_SECTION (4) gives 3 and LINK_SECTION (5) gives 5. Every other view type,
     * including MEDIA_SECTION, ANNOUNCEMENT_TARGET and ANNOUNCEMENT_TITLE, gives 0. For example,
     * new BaseAddAnnouncementModel(VIDEO_SECTION) reports view type 3 but section type 2.
     */
    public int getSectionType() {
        switch (viewType) {
            case TEXT_SECTION:
                return 1;
            case VIDEO_SECTION:
                return 2;
            case ATTACHMENT_SECTION:
                return 3;
            case LINK_SECTION:
                return 5;
            default:
                return 0;
        }
    }

    public String getTitle() {
        return title;
    }

    public UserSegmentModel getUserSegmentModel() {
        return userSegmentModel;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isPublish() {
        return publish;
    }

    public boolean isSectionAdded() {
        return sectionAdded;
    }

    public boolean isSendPushNotification() {
        return sendPushNotification;
    }

    public boolean isUploadedMedia() {
        return uploadedMedia;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public void setSectionAdded(boolean sectionAdded) {
        this.sectionAdded = sectionAdded;
    }

    public void setSendPushNotification(boolean sendPushNotification) {
        this.sendPushNotification = sendPushNotification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadedMedia(boolean uploadedMedia) {
        this.uploadedMedia = uploadedMedia;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AddAnnouncementViewType {
    }
}
