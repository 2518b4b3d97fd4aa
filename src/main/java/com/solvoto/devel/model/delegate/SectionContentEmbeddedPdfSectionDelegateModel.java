/*
 * Holds a single book AttachmentModel for an embedded section item. The constructor stores the
 * reference and getAttachmentModel returns it as given; nothing here validates or copies the
 * attachment.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class SectionContentEmbeddedPdfSectionDelegateModel extends BaseAdapterDelegateModel
{
    private AttachmentModel attachmentModel;

    public SectionContentEmbeddedPdfSectionDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }
}
