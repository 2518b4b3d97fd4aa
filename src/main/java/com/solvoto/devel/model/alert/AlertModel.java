/*
 * Data holder for a single alert: text fields, numeric category and type ids, image URLs, entity
 * references, a read flag and an update time. Setters store values as given, and getters return
 * them without checks or copies.
 */
package com.solvoto.devel.model.alert;

import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.ArrayList;

public class AlertModel
{
    private String body;
    private int categoryId;
    private int count;
    /**
     * Declared as ArrayList rather than List, so setEntityReferences needs that concrete type. It
     * has no initializer and stays null until set, so callers must check before iterating.
     */
    private ArrayList<EntityReferenceModel> entityReferences;
    private String iconUrl;
    private int id;
    /**
     * Read through isRead rather than getRead; defaults to false, so an alert counts as unread
     * until setRead(true) is called.
     */
    private boolean read;
    private String thumbnailUrl;
    /**
     * Stored as a plain string; nothing here escapes or parses its contents.
     */
    private String titleHtml;
    private int typeId;
    /**
     * Raw long with no unit fixed by this class; it is 0 until setUpdatedDate runs.
     */
    private long updatedDate;

    public String getBody()
    {
        return body;
    }

    public int getCategoryId()
    {
        return categoryId;
    }

    public int getCount()
    {
        return count;
    }

    public ArrayList<EntityReferenceModel> getEntityReferences()
    {
        return entityReferences;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public int getId()
    {
        return id;
    }

    public String getThumbnailUrl()
    {
        return thumbnailUrl;
    }

    public String getTitleHtml()
    {
        return titleHtml;
    }

    public int getTypeId()
    {
        return typeId;
    }

    public long getUpdatedDate()
    {
        return updatedDate;
    }

    public boolean isRead()
    {
        return read;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setEntityReferences(ArrayList<EntityReferenceModel> entityReferences)
    {
        this.entityReferences = entityReferences;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setRead(boolean read)
    {
        this.read = read;
    }

    public void setThumbnailUrl(String thumbnailUrl)
    {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitleHtml(String titleHtml)
    {
        this.titleHtml = titleHtml;
    }

    public void setTypeId(int typeId)
    {
        this.typeId = typeId;
    }

    public void setUpdatedDate(long updatedDate)
    {
        this.updatedDate = updatedDate;
    }
}
