/*
 * Wraps one book AttachmentModel as an adapter item model. The constructor stores the reference
 * and getAttachmentModel returns it unchanged, including null.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class EditableVideoAttachmentDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public EditableVideoAttachmentDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
