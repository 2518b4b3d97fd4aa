/*
 * Pairs a book id with a tag summary object, each with a plain getter and setter.
 */
package com.solvoto.devel.model.socket;

import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

public class SocketTagModel extends SocketCommandModel
{
    private int bookId;

    /**
     * Null until setTagInfo is called; getTagInfo returns the stored reference itself.
     */
    private EntityTagInfoSummaryModel tagInfo;

    public int getBookId()
    {
        return bookId;
    }

    public EntityTagInfoSummaryModel getTagInfo()
    {
        return tagInfo;
    }

    public void setBookId(int bookId)
    {
        this.bookId = bookId;
    }

    public void setTagInfo(EntityTagInfoSummaryModel tagInfo)
    {
        this.tagInfo = tagInfo;
    }
}
