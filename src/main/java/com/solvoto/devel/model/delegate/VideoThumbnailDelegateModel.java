package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

/**
 * Carries one book AttachmentModel for a video thumbnail item. The field is final, so the
 * reference set by the constructor cannot be replaced later.
 */
public class VideoThumbnailDelegateModel extends BaseAdapterDelegateModel
{
    private final AttachmentModel attachmentModel;

    public VideoThumbnailDelegateModel(AttachmentModel attachmentModel) {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel() {
        return attachmentModel;
    }
}
