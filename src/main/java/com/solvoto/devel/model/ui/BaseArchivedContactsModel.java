/*
 * Describes one row in an archived-contacts list: a contact, a loading row or a separator. Each
 * constructor fixes the view type and fills only the field that kind uses. The other fields keep
 * their defaults: a null user and a color of 0.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.session.UserSummaryModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseArchivedContactsModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int CONTACT = 0;
    public static final int LOADING = 1;
    public static final int SEPARATOR = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ArchivedContactsViewType {

    }

    private int bookColor;
    private final int id;
    private UserSummaryModel userModel;
    private final int viewType;

    /**
     * Meant for rows that carry no data, such as LOADING; userModel stays null and bookColor stays
     * 0.
     */
    public BaseArchivedContactsModel(@ArchivedContactsViewType int viewType)
    {
        id = UniqueIdGenerator.nextId();
        this.viewType = viewType;
    }

    /**
     * Always builds a SEPARATOR row and keeps the given color as bookColor; userModel stays null.
     */
    public BaseArchivedContactsModel(int number, int color)
    {
        id = UniqueIdGenerator.nextId();
        this.viewType = SEPARATOR;

        this.bookColor = color;
    }

    public BaseArchivedContactsModel(UserSummaryModel userModel)
    {
        id = UniqueIdGenerator.nextId();
        this.viewType = CONTACT;

        this.userModel = userModel;
    }

    public int getBookColor()
    {
        return bookColor;
    }

    public int getId()
    {
        return id;
    }

    public UserSummaryModel getUserModel()
    {
        return userModel;
    }

    public int getViewType()
    {
        return viewType;
    }
}
