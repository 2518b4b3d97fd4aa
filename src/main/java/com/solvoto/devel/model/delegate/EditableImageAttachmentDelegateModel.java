/*
 * Row model wrapping one AttachmentModel for an editable image list; the attachment is set at
 * construction and has no setter.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class EditableImageAttachmentDelegateModel extends BaseAdapterDelegateModel {
    private AttachmentModel attachmentModel;

    public EditableImageAttachmentDelegateModel(AttachmentModel attachmentModel) {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel() {
        return attachmentModel;
    }
}
