/*
 * Groups a titled list of shared-contact children into one section. The list is stored by
 * reference and has no setter, so the section changes only if the list itself is changed.
 */
package com.solvoto.devel.model.ui;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseContactSharedModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    private List<BaseSharedContactChild> children;
    private final int id;
    private String title;

    public BaseContactSharedModel(String title, List<BaseSharedContactChild> children)
    {
        // The id comes from UniqueIdGenerator.nextId(), not from the title.
        id = UniqueIdGenerator.nextId();

        this.title = title;
        this.children = children;
    }

    public List<BaseSharedContactChild> getChildren()
    {
        return children;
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
