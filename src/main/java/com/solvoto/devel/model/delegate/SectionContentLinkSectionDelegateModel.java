/*
 * Carries a book AttachmentModel for a section link item. The constructor stores it and
 * getAttachmentModel returns the same reference; null is neither rejected nor replaced.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class SectionContentLinkSectionDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public SectionContentLinkSectionDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
