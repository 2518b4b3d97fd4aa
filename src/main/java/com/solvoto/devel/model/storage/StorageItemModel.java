package com.solvoto.devel.model.storage;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.book.AttachmentModel;

/**
 * A file or folder in a book storage. typeId is a StorageTypeEnum id; files carry their attachment.
 */
public class StorageItemModel extends APIResponse {

    private int id;

    private String name;

    private int typeId;

    private AttachmentModel attachment;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public AttachmentModel getAttachment() {
        return attachment;
    }
}
