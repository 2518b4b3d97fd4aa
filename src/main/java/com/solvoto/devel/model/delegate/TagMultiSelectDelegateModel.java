package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

/**
 * Pairs tag details with one option for a multi-select tag item. Both references are final, stored
 * without validation and returned unchanged. One instance covers one option, so a tag with several
 * options needs several instances.
 */
public class TagMultiSelectDelegateModel extends BaseAdapterDelegateModel {
    private final EntityTagDetailsModel model;
    private final EntityTagOptionDetailsModel option;

    public TagMultiSelectDelegateModel(EntityTagDetailsModel model, EntityTagOptionDetailsModel option) {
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
