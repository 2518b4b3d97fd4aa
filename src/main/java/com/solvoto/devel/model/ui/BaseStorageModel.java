/*
 * Pairs a storage item with a selected flag, and both can be replaced through setters. This class
 * has no id field of its own.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.storage.StorageItemModel;

public class BaseStorageModel {
    private StorageItemModel model;
    private boolean selected;


    public BaseStorageModel(StorageItemModel model, boolean selected) {
        this.model = model;
        this.selected = selected;
    }


    public StorageItemModel getModel() {
        return this.model;
    }


    public boolean isSelected() {
        return this.selected;
    }


    public void setModel(StorageItemModel model) {
        this.model = model;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
