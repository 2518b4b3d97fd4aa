/*
 * Wraps one media Attachment as an adapter item model. The constructor stores the reference and
 * getAttachment returns that same reference, including null.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.media.Attachment;

public class EditableLocalVideoAttachmentDelegateModel extends BaseAdapterDelegateModel
{
    private Attachment attachment;

    public EditableLocalVideoAttachmentDelegateModel(Attachment attachment)
    {
        this.attachment = attachment;
    }

    public Attachment getAttachment()
    {
        return attachment;
    }
}
