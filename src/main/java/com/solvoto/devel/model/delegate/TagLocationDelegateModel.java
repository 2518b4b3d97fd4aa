package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

/**
 * Pairs tag details with one option for a location tag item. Both are final and set only by the
 * constructor, and the getters return them as passed. Nothing checks that the option belongs to
 * the model.
 */
public class TagLocationDelegateModel extends BaseAdapterDelegateModel {
    private final EntityTagDetailsModel model;
    private final EntityTagOptionDetailsModel option;

    public TagLocationDelegateModel(EntityTagDetailsModel model, EntityTagOptionDetailsModel option) {
        this.model = model;
        this.option = option;
    }

    public EntityTagDetailsModel getModel() {
        return model;
    }

    public EntityTagOptionDetailsModel getOption() {
        return option;
    }
}
