/*
 * Same shape as EditableImageAttachmentDelegateModel, but wraps a media Attachment instead of an
 * AttachmentModel, fixed at construction.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.media.Attachment;

public class EditableLocalImageAttachmentDelegateModel extends BaseAdapterDelegateModel {
    private Attachment attachment;

    public EditableLocalImageAttachmentDelegateModel(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
