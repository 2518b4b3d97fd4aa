/*
 * Plain data object for an announcement, with identifiers, dates, display text, nested section and
 * tag models and two state enums, all behind getters and setters. equals and hashCode cover the
 * same fourteen fields, so announcements compare by value and equal ones always hash alike. The
 * nested models take part through their own equals and hashCode.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.announcements.AnnouncementPublishStateEnum;
import com.solvoto.devel.model.announcements.AnnouncementSendStateEnum;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Announcement {

    private int id;

    private int userId;

    private int bookId;

    private int segmentId;

    private long datePosted;

    private long dateRead;

    private int userCount;

    private String title;

    private String author;

    private String segmentName;

    /**
     * Compared and hashed through SectionContainerModel's own equals and hashCode, so this
     * announcement's equality depends on how that class defines them.
     */
    private SectionContainerModel sectionContainer;

    /**
     * Like sectionContainer, tagInfo is compared through its own class's equality methods.
     */
    private EntityTagInfoSummaryModel tagInfo;

    /**
     * publishState and sendState are independent enum fields, and both must match for two
     * announcements to be equal.
     */
    private AnnouncementPublishStateEnum publishState;

    private AnnouncementSendStateEnum sendState;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a plain Announcement, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        final Announcement other = (Announcement) o;

        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.id, other.id);
        equalsBuilder.append(this.userId, other.userId);
        equalsBuilder.append(this.bookId, other.bookId);
        equalsBuilder.append(this.segmentId, other.segmentId);
        equalsBuilder.append(this.userCount, other.userCount);
        // datePosted and dateRead are compared as raw long values, with no tolerance, so a
        // difference of one unit makes two announcements unequal.
        equalsBuilder.append(this.datePosted, other.datePosted);
        equalsBuilder.append(this.dateRead, other.dateRead);
        equalsBuilder.append(this.title, other.title);
        equalsBuilder.append(this.author, other.author);
        equalsBuilder.append(this.segmentName, other.segmentName);
        equalsBuilder.append(this.sectionContainer, other.sectionContainer);
        equalsBuilder.append(this.tagInfo, other.tagInfo);
        equalsBuilder.append(this.publishState, other.publishState);
        equalsBuilder.append(this.sendState, other.sendState);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // The seeds must be odd and non-zero for HashCodeBuilder. Fields are appended in the same
        // set as equals, so a new field must be added to both methods.
        final HashCodeBuilder hashBuilder = new HashCodeBuilder(17, 37);
        hashBuilder.append(this.id);
        hashBuilder.append(this.userId);
        hashBuilder.append(this.bookId);
        hashBuilder.append(this.segmentId);
        hashBuilder.append(this.userCount);
        hashBuilder.append(this.datePosted);
        hashBuilder.append(this.dateRead);
        hashBuilder.append(this.title);
        hashBuilder.append(this.author);
        hashBuilder.append(this.segmentName);
        hashBuilder.append(this.sectionContainer);
        hashBuilder.append(this.tagInfo);
        hashBuilder.append(this.publishState);
        hashBuilder.append(this.sendState);
        return hashBuilder.toHashCode();
    }

    public String getAuthor() {
        return author;
    }

    public int getBookId() {
        return bookId;
    }

    public long getDatePosted() {
        return datePosted;
    }

    public long getDateRead() {
        return dateRead;
    }

    public int getId() {
        return id;
    }

    public AnnouncementPublishStateEnum getPublishState() {
        return publishState;
    }

    public SectionContainerModel getSectionContainer() {
        return sectionContainer;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public AnnouncementSendStateEnum getSendState() {
        return sendState;
    }

    public EntityTagInfoSummaryModel getTagInfo() {
        return tagInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setDatePosted(long datePosted) {
        this.datePosted = datePosted;
    }

    public void setDateRead(long dateRead) {
        this.dateRead = dateRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublishState(AnnouncementPublishStateEnum publishState) {
        this.publishState = publishState;
    }

    /**
     * The model is stored by reference and not copied, so changing it later through another holder
     * changes this announcement's equality and hash code.
     */
    public void setSectionContainer(SectionContainerModel sectionContainer) {
        this.sectionContainer = sectionContainer;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setSendState(AnnouncementSendStateEnum sendState) {
        this.sendState = sendState;
    }

    public void setTagInfo(EntityTagInfoSummaryModel tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Changing any field on an announcement already held in a HashSet or used as a HashMap key
     * changes its hash code, and lookups then miss it.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

}
