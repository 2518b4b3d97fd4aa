/*
 * Carries one book AttachmentModel for a thumbnail adapter item. The constructor stores the
 * reference and the getter hands back that same object, or null if null was passed.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class ImageThumbnailDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public ImageThumbnailDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
