/*
 * Plain data holder for one library book, filled through its setters and read back through
 * matching getters, with no validation or logic of its own.
 */
package com.solvoto.devel.model.account;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of the library book.
 */
public class AccountLibraryBookModel
{
    private String iconUrl;
    private int id;
    private String roundedIconUrl;
    /**
     * Starts as an empty list, so getSiteIds returns an empty list rather than null unless
     * setSiteIds is given null. The getter returns this same list, so callers that change it
     * change the model.
     */
    private List<Integer> siteIds = new ArrayList<>();
    private String title;
    private String wideCoverImageUrl;

    public String getIconUrl()
    {
        return iconUrl;
    }

    public int getId()
    {
        return id;
    }

    public String getRoundedIconUrl()
    {
        return roundedIconUrl;
    }

    public List<Integer> getSiteIds()
    {
        return siteIds;
    }

    public String getTitle()
    {
        return title;
    }

    public String getWideCoverImageUrl()
    {
        return wideCoverImageUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setRoundedIconUrl(String roundedIconUrl)
    {
        this.roundedIconUrl = roundedIconUrl;
    }

    public void setSiteIds(List<Integer> siteIds)
    {
        this.siteIds = siteIds;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setWideCoverImageUrl(String wideCoverImageUrl)
    {
        this.wideCoverImageUrl = wideCoverImageUrl;
    }
}
