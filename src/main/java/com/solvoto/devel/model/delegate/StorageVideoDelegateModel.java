package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.storage.StorageItemModel;

/**
 * Carries a StorageItemModel for a storage video item. The constructor stores it once and getModel
 * hands back that same reference without checks.
 */
public class StorageVideoDelegateModel extends BaseAdapterDelegateModel
{
    private StorageItemModel model;

    public StorageVideoDelegateModel(StorageItemModel model)
    {
        this.model = model;
    }

    public StorageItemModel getModel()
    {
        return model;
    }
}
