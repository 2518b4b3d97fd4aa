/*
 * Groups a titled list of chapter-page models into one node of a contents tree. The list is stored
 * as passed, not copied, and there are no setters, so only changes made through the list itself
 * can alter it.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.book.ContentChapterPageModel;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseBookContentsTreeModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    private List<ContentChapterPageModel> contentChapterPageModels;

    private final int id;
    private String title;

    public BaseBookContentsTreeModel(String title, List<ContentChapterPageModel> contentChapterPageModels)
    {
        // The id comes from UniqueIdGenerator.nextId(), not from the title or the pages.
        id = UniqueIdGenerator.nextId();

        this.title = title;
        this.contentChapterPageModels = contentChapterPageModels;
    }

    public List<ContentChapterPageModel> getContentChapterPageModels()
    {
        return contentChapterPageModels;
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
