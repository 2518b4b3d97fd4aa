/*
 * Wraps one StorageItemModel for a storage file item. The constructor stores the reference and
 * getModel returns it as given, including null.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.storage.StorageItemModel;

public class StorageFileDelegateModel extends BaseAdapterDelegateModel
{
    private StorageItemModel model;

    public StorageFileDelegateModel(StorageItemModel model)
    {
        this.model = model;
    }

    public StorageItemModel getModel()
    {
        return model;
    }
}
