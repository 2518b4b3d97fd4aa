/*
 * Wraps one book AttachmentModel for a section image item. The reference is stored by the
 * constructor and returned unchanged by getAttachmentModel, null included.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class SectionContentImageDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public SectionContentImageDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
