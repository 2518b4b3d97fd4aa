/*
 * Describes one piece of a breadcrumb trail: either a text item that may carry an Intent to open,
 * or a divider between items.
 */
package com.solvoto.devel.model.ui;

import android.content.Intent;

import app.storage.UniqueIdGenerator;

public class BaseBreadcrumbModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int DIVIDER=2;
    public static final int ITEM=1;
    private int id;
    private Intent intent;
    private String text;
    private int viewType;

    /**
     * Unlike the other constructors, this one takes its id from the caller instead of from
     * UniqueIdGenerator.nextId().
     */
    public BaseBreadcrumbModel(int id, String text, Intent intent)
    {
        this.id = id;
        this.viewType = ITEM;

        this.text = text;
        this.intent = intent;
    }
    
    /**
     * Builds a DIVIDER, leaving text and intent null.
     */
    public BaseBreadcrumbModel()
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = DIVIDER;
    }

    /**
     * Builds an ITEM with text but no intent, so getIntent() returns null.
     */
    public BaseBreadcrumbModel(String text)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = ITEM;

        this.text = text;
    }

    public BaseBreadcrumbModel(String text, Intent intent)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = ITEM;

        this.text = text;
        this.intent = intent;
    }

    public int getId()
    {
        return id;
    }

    public Intent getIntent()
    {
        return intent;
    }

    public String getText()
    {
        return text;
    }

    public int getViewType()
    {
        return viewType;
    }

    /**
     * Replaces the id, whichever constructor set it.
     */
    public void setId(int id)
    {
        this.id = id;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
