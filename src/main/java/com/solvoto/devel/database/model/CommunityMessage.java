/*
 * Carries one message record as a mutable bean. It holds ids for the message, user, community,
 * topic, type, author and deleting user, two long timestamps, several flags, text with a separate
 * prefix, and optional attachment, tag, email, scheduled-event and mention data. Values are only
 * stored and returned; nothing is checked or derived from other fields. equals and hashCode use
 * java.util.Objects over the same twenty-three fields, so messages match only when every field,
 * nested models and the mention list included, matches.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.community.CommunityMessageMentionModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.community.EmailMessageModel;
import com.solvoto.devel.model.schedules.ScheduledEventModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Equality follows current field values, so a message must not be changed while it serves as a key
 * in a HashMap or sits in a HashSet.
 */
public class CommunityMessage {
    
    /**
     * Primitive fields are checked first with ==, and && stops at the first mismatch. Object
     * fields then go through Objects.equals, which treats two nulls as equal and otherwise calls
     * the left value's equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityMessage that = (CommunityMessage) o;

        // author and deletedByUser are compared as whole models in addition to authorId and
        // deletedByUserId, so matching ids with a differently filled author model still make the
        // messages unequal.
        return id == that.id &&
            userId == that.userId &&
            communityId == that.communityId &&
            topicId == that.topicId &&
            typeId == that.typeId &&
            authorId == that.authorId &&
            deletedByUserId == that.deletedByUserId &&
            dateCreated == that.dateCreated &&
            dateLastUpdated == that.dateLastUpdated &&
            deleted == that.deleted &&
            canEdit == that.canEdit &&
            canDelete == that.canDelete &&
            edited == that.edited &&
            displayDeletedMessage == that.displayDeletedMessage &&
            Objects.equals(text, that.text) &&
            Objects.equals(textPrefix, that.textPrefix) &&
            Objects.equals(author, that.author) &&
            Objects.equals(deletedByUser, that.deletedByUser) &&
            Objects.equals(attachment, that.attachment) &&
            Objects.equals(tagInfo, that.tagInfo) &&
            Objects.equals(emailMessage, that.emailMessage) &&
            Objects.equals(scheduledEvent, that.scheduledEvent) &&
            Objects.equals(mentions, that.mentions);
    }

    /**
     * Objects.hash boxes every primitive into a fresh varargs array on each call and combines them
     * as 31*result + element hash, starting from 1. For example, two fields hashing to 2 and 3
     * would give (31*1+2)*31+3 = 1026. A true flag contributes 1231 and a false one 1237.
     */
    public int hashCode() {
        return Objects.hash(
            id,
            userId,
            communityId,
            topicId,
            typeId,
            authorId,
            deletedByUserId,
            dateCreated,
            dateLastUpdated,
            deleted,
            canEdit,
            canDelete,
            edited,
            displayDeletedMessage,
            text,
            textPrefix,
            author,
            deletedByUser,
            attachment,
            tagInfo,
            emailMessage,
            scheduledEvent,
            mentions
        );
    }
    
    // ===================================
    // Properties
    // ===================================

    private AttachmentModel attachment;
    private CommunityUserModel author;
    private int authorId;
    private boolean canDelete;
    private boolean canEdit;
    private int communityId;
    /**
     * Compared with == in equals, so both timestamps must match exactly for two messages to be
     * equal; nothing here fills it in.
     */
    private long dateCreated;
    private long dateLastUpdated;
    /**
     * Independent of deletedByUserId, deletedByUser and displayDeletedMessage; each has its own
     * setter and none updates the others.
     */
    private boolean deleted;
    private CommunityUserModel deletedByUser;
    private int deletedByUserId;
    private boolean displayDeletedMessage;
    private boolean edited;
    private EmailMessageModel emailMessage;
    private int id;
    /**
     * Compared with List.equals, which is order-sensitive and tells an empty list apart from null:
     * mentions [a, b] and [b, a] make two otherwise identical messages unequal.
     */
    private ArrayList<CommunityMessageMentionModel> mentions;
    private ScheduledEventModel scheduledEvent;
    private EntityTagInfoSummaryModel tagInfo;
    private String text;
    /**
     * Stored apart from text; nothing in this class joins the two strings.
     */
    private String textPrefix;
    private int topicId;
    private int typeId;
    private int userId;
    
    // ===================================
    // Getters and Setters
    // ===================================
    
    public AttachmentModel getAttachment() {
        return attachment;
    }

    public CommunityUserModel getAuthor() {
        return author;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public long getDateLastUpdated() {
        return dateLastUpdated;
    }

    public CommunityUserModel getDeletedByUser() {
        return deletedByUser;
    }

    public int getDeletedByUserId() {
        return deletedByUserId;
    }

    public EmailMessageModel getEmailMessage() {
        return emailMessage;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding or removing mentions through the result changes
     * this message's equals and hashCode.
     */
    public ArrayList<CommunityMessageMentionModel> getMentions() {
        return mentions;
    }

    public ScheduledEventModel getScheduledEvent() {
        return scheduledEvent;
    }

    public EntityTagInfoSummaryModel getTagInfo() {
        return tagInfo;
    }

    public String getText() {
        return text;
    }

    public String getTextPrefix() {
        return textPrefix;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isDisplayDeletedMessage() {
        return displayDeletedMessage;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setAttachment(AttachmentModel attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(CommunityUserModel author) {
        this.author = author;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateLastUpdated(long dateLastUpdated) {
        this.dateLastUpdated = dateLastUpdated;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDeletedByUser(CommunityUserModel deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    public void setDeletedByUserId(int deletedByUserId) {
        this.deletedByUserId = deletedByUserId;
    }

    public void setDisplayDeletedMessage(boolean displayDeletedMessage) {
        this.displayDeletedMessage = displayDeletedMessage;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setEmailMessage(EmailMessageModel emailMessage) {
        this.emailMessage = emailMessage;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to that list show
     * up in this message.
     */
    public void setMentions(ArrayList<CommunityMessageMentionModel> mentions) {
        this.mentions = mentions;
    }

    public void setScheduledEvent(ScheduledEventModel scheduledEvent) {
        this.scheduledEvent = scheduledEvent;
    }

    public void setTagInfo(EntityTagInfoSummaryModel tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextPrefix(String textPrefix) {
        this.textPrefix = textPrefix;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
