/*
 * Carries a single book AttachmentModel for an adapter item. It is set once by the constructor,
 * never reassigned, and returned as given by getAttachmentModel.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class FileAttachmentDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public FileAttachmentDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
