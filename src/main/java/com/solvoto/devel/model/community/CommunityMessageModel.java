/*
 * Data holder for one community message: its text and optional prefix, two timestamps, flags for
 * deletion, editing and what the session user may do, and optional linked objects (attachment,
 * email, scheduled event, mentions, tag summary). The class has getters only and no constructor or
 * setters, so every field keeps its Java default (0, false or null) until something outside fills
 * it.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.schedules.ScheduledEventModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;
import java.util.ArrayList;

/**
 * A message as the API sends it. Unlike the stored CommunityMessage row, the author and the user
 * who deleted the message come as CommunityUserHashModel.
 */
public class CommunityMessageModel {

    private int id;

    private int typeId;

    private String text;

    private String textPrefix;

    private long dateCreated;

    private long dateLastUpdated;

    private boolean deleted;

    private boolean edited;

    private boolean canEdit;

    private boolean canDelete;

    /**
     * The class keeps this flag apart from deleted and ties neither one to the other.
     */
    private boolean displayDeletedMessage;

    private CommunityUserHashModel author;

    private CommunityUserHashModel deletedByUser;

    /**
     * This and the other object fields below stay null whenever they are not filled, so callers
     * check for null before using them.
     */
    private AttachmentModel attachment;

    private EmailMessageModel emailMessage;

    private ScheduledEventModel scheduledEvent;

    /**
     * Each mention marks a span of text by start position and length; for example, start 6 and
     * length 4 covers characters 6 to 9.
     */
    private ArrayList<CommunityMessageMentionModel> mentions;

    private EntityTagInfoSummaryModel tagInfo;

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getText() {
        return text;
    }

    public String getTextPrefix() {
        return textPrefix;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public long getDateLastUpdated() {
        return dateLastUpdated;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isEdited() {
        return edited;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isDisplayDeletedMessage() {
        return displayDeletedMessage;
    }

    public CommunityUserHashModel getAuthor() {
        return author;
    }

    public CommunityUserHashModel getDeletedByUser() {
        return deletedByUser;
    }

    public AttachmentModel getAttachment() {
        return attachment;
    }

    public EmailMessageModel getEmailMessage() {
        return emailMessage;
    }

    public ScheduledEventModel getScheduledEvent() {
        return scheduledEvent;
    }

    public ArrayList<CommunityMessageMentionModel> getMentions() {
        return mentions;
    }

    public EntityTagInfoSummaryModel getTagInfo() {
        return tagInfo;
    }
}
