/*
 * Wraps one EntityTagInfoSummaryModel for a tag item. The constructor stores it and getTagModel
 * returns the same reference, null included.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

public class TagDelegateModel extends BaseAdapterDelegateModel
{
    private EntityTagInfoSummaryModel tagModel;

    public TagDelegateModel(EntityTagInfoSummaryModel tagModel)
    {
        this.tagModel = tagModel;
    }

    public EntityTagInfoSummaryModel getTagModel()
    {
        return tagModel;
    }
}
