/*
 * Groups a titled list of book summaries into one library shelf. The constructor sets the title
 * and list once, and there are no setters. The list is kept by reference, so changes the caller
 * makes to it later appear through getBookSummaryModels().
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseLibraryShelfModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    private List<LibraryBookSummaryModel> bookSummaryModels;
    private final int id;
    private String title;

    public BaseLibraryShelfModel(String title, List<LibraryBookSummaryModel> bookSummaryModels)
    {
        id = UniqueIdGenerator.nextId();

        this.title = title;
        this.bookSummaryModels = bookSummaryModels;
    }

    public List<LibraryBookSummaryModel> getBookSummaryModels()
    {
        return bookSummaryModels;
    }

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }
}
