/*
 * Describes one row of the book page editor: the page title, the chapter, a content discussion
 * switch, a content section or an add-media row. Each instance has a view type fixed at
 * construction and an id from UniqueIdGenerator.nextId(). It uses the attachment and text section
 * fields inherited from BaseAddSectionModel. getSectionType converts the view type into the same
 * section codes BaseAddAnnouncementModel produces, even though the view type numbers differ.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.media.Attachment;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseAddBookPageModel extends BaseAddSectionModel {

    public static final int PAGE_TITLE = 0;
    public static final int PAGE_CHAPTER = 1;
    public static final int CONTENT_DISCUSSION = 2;
    public static final int TEXT_SECTION = 3;
    public static final int VIDEO_SECTION = 4;
    public static final int ATTACHMENT_SECTION = 5;
    public static final int LINK_SECTION = 6;
    public static final int ADD_MEDIA = 7;

    private final int id;
    private final int viewType;
    private boolean contentDiscussion;
    private boolean sectionAdded;
    private boolean uploadedMedia;
    private String chapter;
    private String pageTitle;

    /**
     * constructor for a text section
     */
    public BaseAddBookPageModel(String textSectionHeader, String textSectionContent) {
        // Java overload resolution picks the constructor. Two strings select this text-section
        // constructor, a single string selects the page-title one below, and an int plus a string
        // selects the chapter one.
        this.viewType = TEXT_SECTION;
        this.id = UniqueIdGenerator.nextId();
        this.textSectionHeader = textSectionHeader;
        this.textSectionContent = textSectionContent;
    }

    public BaseAddBookPageModel(int viewType) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.nextId();
    }

    public BaseAddBookPageModel(int viewType, Attachment attachment) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.nextId();
        this.attachment = attachment;
    }

    /**
     * The caller chooses the view type here, so a chapter can be stored on any row, not only on a
     * PAGE_CHAPTER row.
     */
    public BaseAddBookPageModel(int viewType, String chapter) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.nextId();
        this.chapter = chapter;
    }

    public BaseAddBookPageModel(String pageTitle) {
        this.viewType = PAGE_TITLE;
        this.id = UniqueIdGenerator.nextId();
        this.pageTitle = pageTitle;
    }

    public String getChapter() {
        return chapter;
    }

    public int getId() {
        return id;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Yields the same section codes as the announcement model, but from different view numbers.
     * TEXT_SECTION (3) gives 1, VIDEO_SECTION (4) gives 2, ATTACHMENT_SECTION (5) gives 3 and
     * LINK_SECTION (6) gives 5. PAGE_TITLE, PAGE_CHAPTER, CONTENT_DISCUSSION and ADD_MEDIA all
     * give 0.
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

    public int getViewType() {
        return viewType;
    }

    public boolean isContentDiscussion() {
        return contentDiscussion;
    }

    public boolean isSectionAdded() {
        return sectionAdded;
    }

    public boolean isUploadedMedia() {
        return uploadedMedia;
    }

    public void setContentDiscussion(boolean contentDiscussion) {
        this.contentDiscussion = contentDiscussion;
    }

    public void setSectionAdded(boolean sectionAdded) {
        this.sectionAdded = sectionAdded;
    }

    public void setUploadedMedia(boolean uploadedMedia) {
        this.uploadedMedia = uploadedMedia;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AddBookPageViewType {
    }
}
