/*
 * Carries a StorageItemModel for a storage folder item. It is set once in the constructor and
 * returned unchanged by getModel, with no checks on null.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.storage.StorageItemModel;

public class StorageFolderDelegateModel extends BaseAdapterDelegateModel
{
    private StorageItemModel model;

    public StorageFolderDelegateModel(StorageItemModel model)
    {
        this.model = model;
    }

    public StorageItemModel getModel()
    {
        return model;
    }
}
