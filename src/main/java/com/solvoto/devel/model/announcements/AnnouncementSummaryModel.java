/*
 * Base fields for an announcement: author, posted and read times, id, section container, tag info
 * and title. AnnouncementModel extends it, and because it extends APIResponse itself, every
 * summary or full announcement is also an APIResponse.
 */
package com.solvoto.devel.model.announcements;

import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

public class AnnouncementSummaryModel extends APIResponse
{
    private String author;
    /**
     * Raw long with no unit fixed by this class.
     */
    private long datePosted;
    /**
     * Primitive, so it is 0 until setDateRead runs; nothing here tells an unset read time from a
     * stored 0.
     */
    private long dateRead;
    private int id;
    /**
     * Both object fields are null until their setters run; getters return them without checks.
     */
    private SectionContainerModel sectionContainer;
    private EntityTagInfoSummaryModel tagInfo;
    private String title;

    public String getAuthor()
    {
        return author;
    }

    public long getDatePosted()
    {
        return datePosted;
    }

    public long getDateRead()
    {
        return dateRead;
    }

    public int getId()
    {
        return id;
    }

    public SectionContainerModel getSectionContainer()
    {
        return sectionContainer;
    }

    public EntityTagInfoSummaryModel getTagInfo()
    {
        return tagInfo;
    }

    public String getTitle()
    {
        return title;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public void setDatePosted(long datePosted)
    {
        this.datePosted = datePosted;
    }

    public void setDateRead(long dateRead)
    {
        this.dateRead = dateRead;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setSectionContainer(SectionContainerModel sectionContainer)
    {
        this.sectionContainer = sectionContainer;
    }

    public void setTagInfo(EntityTagInfoSummaryModel tagInfo)
    {
        this.tagInfo = tagInfo;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
