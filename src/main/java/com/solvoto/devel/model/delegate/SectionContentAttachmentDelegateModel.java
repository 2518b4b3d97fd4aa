/*
 * Wraps one book AttachmentModel for a section content item. The constructor stores it and
 * getAttachmentModel returns that same reference with no checks, so null passes through.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class SectionContentAttachmentDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public SectionContentAttachmentDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
