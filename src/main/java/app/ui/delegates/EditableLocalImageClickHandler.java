/*
 * Pairs an editable image attachment holder with the local image model it was bound to, for use as
 * an AttachmentThumbnailView local image click listener. The class itself adds only these two
 * references and no methods.
 */
package app.ui.delegates;

import com.solvoto.devel.model.delegate.EditableLocalImageAttachmentDelegateModel;

import app.camera.thumbnail.AttachmentThumbnailView;

public final class EditableLocalImageClickHandler implements AttachmentThumbnailView.OnLocalImageClickListener {
    public final EditableImageAttachmentDelegate.EditableImageAttachmentHolder holder;
    public final EditableLocalImageAttachmentDelegateModel model;

    public EditableLocalImageClickHandler(EditableImageAttachmentDelegate.EditableImageAttachmentHolder editableImageAttachmentHolder, EditableLocalImageAttachmentDelegateModel editableLocalImageAttachmentDelegateModel) {
        this.holder = editableImageAttachmentHolder;
        this.model = editableLocalImageAttachmentDelegateModel;
    }
}
