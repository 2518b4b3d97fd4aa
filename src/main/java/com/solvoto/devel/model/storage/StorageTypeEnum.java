/*
 * Storage item kinds, where a StorageItemModel typeId of 1 is a folder and 2 is a file.
 */
package com.solvoto.devel.model.storage;

/**
 * Kind of storage item.
 */
public enum StorageTypeEnum {
    FOLDER(1),
    FILE(2);

    private final int id;

    StorageTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
