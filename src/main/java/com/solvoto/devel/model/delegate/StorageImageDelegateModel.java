package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.storage.StorageItemModel;

/**
 * Wraps one StorageItemModel for a storage image item. The constructor stores the reference and
 * getModel returns that same object, or null if null was passed.
 */
public class StorageImageDelegateModel extends BaseAdapterDelegateModel
{
    private StorageItemModel model;

    public StorageImageDelegateModel(StorageItemModel model)
    {
        this.model = model;
    }

    public StorageItemModel getModel()
    {
        return model;
    }
}
