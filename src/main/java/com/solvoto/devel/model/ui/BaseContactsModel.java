/*
 * Groups a titled list of contact summaries into one section and flags whether it holds archived
 * contacts. The constructor sets every field once. The list is kept by reference, so later changes
 * the caller makes to it show through getContacts().
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.contact.ContactSummaryModel;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseContactsModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    private List<ContactSummaryModel> contacts;
    private final int id;
    private boolean archived;
    private String title;

    public BaseContactsModel(String title, boolean archived, List<ContactSummaryModel> contacts)
    {
        id = UniqueIdGenerator.nextId();

        this.title = title;
        this.archived = archived;
        this.contacts = contacts;
    }

    public List<ContactSummaryModel> getContacts()
    {
        return contacts;
    }

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isArchived()
    {
        return archived;
    }
}
