package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

/**
 * Holds tag details and a single option taken from them for a date tag item. Unlike the other tag
 * item models, it picks the option itself instead of receiving it.
 */
public class TagDateDelegateModel extends BaseAdapterDelegateModel {
    private final EntityTagDetailsModel model;
    private final EntityTagOptionDetailsModel option;

    public TagDateDelegateModel(EntityTagDetailsModel model) {
        this.model = model;
        // Takes the first option, so a null model throws here and the model needs at least one
        // option. Later changes to the options list do not change the stored option.
        this.option = model.getOptions().get(0);
    }

    public EntityTagDetailsModel getModel() {
        return model;
    }

    public EntityTagOptionDetailsModel getOption() {
        return option;
    }
}
