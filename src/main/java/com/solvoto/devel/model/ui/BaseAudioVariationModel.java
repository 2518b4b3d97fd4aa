/*
 * Groups a named set of video variations under one selectable entry. Only the selected flag can
 * change after construction; the name and the list reference are final.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.book.VideoVariationModel;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseAudioVariationModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    private final int id;
    private final String name;
    private boolean selected;
    private final List<VideoVariationModel> variations;

    public BaseAudioVariationModel(String name, List<VideoVariationModel> variations, boolean selected)
    {
        this.id = UniqueIdGenerator.nextId();

        this.name = name;
        // The list is kept by reference, not copied, so changes the caller makes to it later show
        // through getVariations().
        this.variations = variations;
        this.selected = selected;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public List<VideoVariationModel> getVariations()
    {
        return variations;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
