/*
 * Describes one announcement row: an id, a title, date text and an unread flag, all changeable
 * through setters. Its view type is always ITEM, set by the only constructor, so a list built from
 * these has a single row kind.
 */
package com.solvoto.devel.model.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseAnnouncementModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int ITEM = 0;

    /**
     * Kept only in source and declaring no values, so it marks intent without limiting which ints
     * can be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnnouncementViewType {

    }

    private int announcementId;
    private String date;
    private String title;
    private boolean unread;
    private final int viewType;

    /**
     * The id comes from the caller rather than from a generator, so the row keeps whatever
     * identifier the announcement already has.
     */
    public BaseAnnouncementModel(int id, String title, String date, boolean unread)
    {
        viewType = ITEM;

        this.announcementId = id;
        this.title = title;
        this.date = date;
        this.unread = unread;
    }

    public int getAnnouncementId()
    {
        return announcementId;
    }

    public String getDate()
    {
        return date;
    }

    public String getTitle()
    {
        return title;
    }

    public int getViewType()
    {
        return viewType;
    }

    public boolean isUnread()
    {
        return unread;
    }

    public void setAnnouncementId(int announcementId)
    {
        this.announcementId = announcementId;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUnread(boolean unread)
    {
        this.unread = unread;
    }
}
