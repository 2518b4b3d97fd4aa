package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.media.Attachment;

/**
 * Wraps a media Attachment for an adapter item. The constructor stores the reference unchanged,
 * and getAttachment returns it, including null.
 */
public class LocalFileAttachmentDelegateModel extends BaseAdapterDelegateModel
{
    private Attachment attachment;

    public LocalFileAttachmentDelegateModel(Attachment attachment)
    {
        this.attachment = attachment;
    }

    public Attachment getAttachment()
    {
        return attachment;
    }
}
