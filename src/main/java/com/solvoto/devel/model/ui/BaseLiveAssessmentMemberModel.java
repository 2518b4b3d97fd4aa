/*
 * Describes one row in a live assessment's member list: a HEADER holding a title string or an ITEM
 * holding one user summary. The constructor chosen sets the view type and its one field, leaving
 * the other null. With no setters, the stored values stay as built.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.session.UserSummaryModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseLiveAssessmentMemberModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BaseLiveAssessmentMemberViewType {

    }

    private String header;
    private final int id;
    private UserSummaryModel userSummaryModel;
    private final int viewType;

    /**
     * HEADER row; getUserSummaryModel() returns null for it.
     */
    public BaseLiveAssessmentMemberModel(String header)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = HEADER;

        this.header = header;
    }


    /**
     * ITEM row; getHeader() returns null for it.
     */
    public BaseLiveAssessmentMemberModel(UserSummaryModel userSummaryModel)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = ITEM;

        this.userSummaryModel = userSummaryModel;
    }

    public String getHeader()
    {
        return header;
    }

    public int getId()
    {
        return id;
    }

    public UserSummaryModel getUserSummaryModel()
    {
        return userSummaryModel;
    }

    public int getViewType()
    {
        return viewType;
    }
}
