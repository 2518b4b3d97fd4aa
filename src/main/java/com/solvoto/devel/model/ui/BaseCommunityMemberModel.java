/*
 * Describes one row of a community member list: either a section header string or an entry for a
 * single CommunityUser. The constructor chosen fixes the view type, but both header and user can
 * still be set afterwards. A row's content can therefore change without its kind changing.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.CommunityUser;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseCommunityMemberModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommunityMemberViewType {

    }

    private String header;
    private final int id;
    private CommunityUser user;
    private final int viewType;

    /**
     * HEADER row; user stays null until setUser is called.
     */
    public BaseCommunityMemberModel(String header)
    {
        this.viewType = HEADER;
        this.id = UniqueIdGenerator.nextId();

        this.header = header;
    }

    /**
     * ITEM row; header stays null unless setHeader is called.
     */
    public BaseCommunityMemberModel(CommunityUser user)
    {
        this.viewType = ITEM;
        this.id = UniqueIdGenerator.nextId();

        this.user = user;
    }

    public String getHeader()
    {
        return header;
    }

    public int getId()
    {
        return id;
    }

    public CommunityUser getUser()
    {
        return user;
    }

    public int getViewType()
    {
        return viewType;
    }

    public void setHeader(String header)
    {
        this.header = header;
    }

    public void setUser(CommunityUser user)
    {
        this.user = user;
    }
}
