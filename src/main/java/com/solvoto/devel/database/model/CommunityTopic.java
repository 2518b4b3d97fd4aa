/*
 * Carries one topic record as a mutable bean. It holds ids for the topic, community, user, folder
 * and status, title, description and forward address, a member count, four flags, a creation time,
 * and optional payment, owner, user-state, tag, conference, initial-message and entity-reference
 * data. Everything is read and written through plain accessors, with no checks and no values
 * derived from other fields. equals and hashCode use java.util.Objects over the same twenty-one
 * fields, though in different orders.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.community.CommunityMessageModel;
import com.solvoto.devel.model.community.CommunityTopicPaymentModel;
import com.solvoto.devel.model.community.CommunityTopicUserStateModel;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Equality follows current field values, so a topic must not be changed while it is stored in a
 * hash-based collection or used as a map key.
 */
public class CommunityTopic {
    
    /**
     * Returns false for other runtime classes, then compares the primitives with ==, stopping at
     * the first mismatch, before the object fields go through Objects.equals, where two nulls
     * count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityTopic that = (CommunityTopic) o;

        // memberCount and userState are part of equality, so two instances with the same id but a
        // different count or attached user-state model compare unequal.
        return 
            id == that.id
            && communityId == that.communityId
            && userId == that.userId
            && folderId == that.folderId
            && statusId == that.statusId
            && memberCount == that.memberCount
            && isPublic == that.isPublic
            && isDefault == that.isDefault
            && usersCanInvite == that.usersCanInvite
            && postingIsRestricted == that.postingIsRestricted
            && dateCreated == that.dateCreated
            && Objects.equals(title, that.title)
            && Objects.equals(description, that.description)
            && Objects.equals(forwardEmail, that.forwardEmail)
            && Objects.equals(topicPayment, that.topicPayment)
            && Objects.equals(owner, that.owner)
            && Objects.equals(userState, that.userState)
            && Objects.equals(tagInfo, that.tagInfo)
            && Objects.equals(conference, that.conference)
            && Objects.equals(initialMessages, that.initialMessages)
            && Objects.equals(entityReferences, that.entityReferences);
    }

    /**
     * Lists the fields in a different order than equals, which is harmless because consistency
     * needs only the same set of fields; reordering does change the numbers produced. Each call
     * boxes the primitives into a new array.
     */
    public int hashCode() {
        return Objects.hash(
            id,
            communityId,
            userId,
            folderId,
            statusId,
            memberCount,
            title,
            description,
            forwardEmail,
            isPublic,
            isDefault,
            usersCanInvite,
            postingIsRestricted,
            dateCreated,
            topicPayment,
            owner,
            userState,
            tagInfo,
            conference,
            initialMessages,
            entityReferences
        );
    }
    
    // ==================================
    // Properties
    // ==================================

    private int communityId;
    private ConferenceModel conference;
    private long dateCreated;
    private String description;
    /**
     * Compared with List.equals, so element order matters and an empty list differs from null.
     */
    private ArrayList<EntityReferenceModel> entityReferences;
    private int folderId;
    private String forwardEmail;
    private int id;
    private ArrayList<CommunityMessageModel> initialMessages;
    /**
     * Read through isDefault() and written through setDefault. Its parameter is called aDefault
     * because default is a Java keyword and cannot serve as a name.
     */
    private boolean isDefault;
    private boolean isPublic;
    /**
     * Stored as set through setMemberCount; nothing in this class recomputes it from other fields.
     */
    private int memberCount;
    private CommunityUserHashModel owner;
    private boolean postingIsRestricted;
    private int statusId;
    private EntityTagInfoSummaryModel tagInfo;
    private String title;
    private CommunityTopicPaymentModel topicPayment;
    private int userId;
    private CommunityTopicUserStateModel userState;
    private boolean usersCanInvite;
    
    // ==================================
    // Getters and Setters
    // ==================================

    public int getCommunityId() {
        return communityId;
    }

    public ConferenceModel getConference() {
        return conference;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself; changes made through it alter this topic's equals and
     * hashCode.
     */
    public ArrayList<EntityReferenceModel> getEntityReferences() {
        return entityReferences;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getForwardEmail() {
        return forwardEmail;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so callers that modify it modify this topic.
     */
    public ArrayList<CommunityMessageModel> getInitialMessages() {
        return initialMessages;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public CommunityUserHashModel getOwner() {
        return owner;
    }

    public int getStatusId() {
        return statusId;
    }

    public EntityTagInfoSummaryModel getTagInfo() {
        return tagInfo;
    }

    public String getTitle() {
        return title;
    }

    public CommunityTopicPaymentModel getTopicPayment() {
        return topicPayment;
    }

    public int getUserId() {
        return userId;
    }

    public CommunityTopicUserStateModel getUserState() {
        return userState;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isPostingIsRestricted() {
        return postingIsRestricted;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isUsersCanInvite() {
        return usersCanInvite;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setConference(ConferenceModel conference) {
        this.conference = conference;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Writes the isDefault field; the getter reads that same field back.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityReferences(ArrayList<EntityReferenceModel> entityReferences) {
        this.entityReferences = entityReferences;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setForwardEmail(String forwardEmail) {
        this.forwardEmail = forwardEmail;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setInitialMessages(ArrayList<CommunityMessageModel> initialMessages) {
        this.initialMessages = initialMessages;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setOwner(CommunityUserHashModel owner) {
        this.owner = owner;
    }

    public void setPostingIsRestricted(boolean postingIsRestricted) {
        this.postingIsRestricted = postingIsRestricted;
    }

    /**
     * Parameter is named aPublic because public is a Java keyword; this writes the isPublic field
     * that isPublic() returns.
     */
    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setTagInfo(EntityTagInfoSummaryModel tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicPayment(CommunityTopicPaymentModel topicPayment) {
        this.topicPayment = topicPayment;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserState(CommunityTopicUserStateModel userState) {
        this.userState = userState;
    }

    public void setUsersCanInvite(boolean usersCanInvite) {
        this.usersCanInvite = usersCanInvite;
    }
}
