/*
 * Forwards a click on an editable local video attachment to the holder's listener as an attachment
 * update. The update carries the holder's current adapter position and the attachment of the model
 * captured when this listener was made.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.EditableLocalVideoAttachmentDelegateModel;

public final class EditableVideoClickListener implements View.OnClickListener
{
    public final EditableVideoAttachmentDelegate.EditableVideoAttachmentHolder viewHolder;
    public final EditableLocalVideoAttachmentDelegateModel model;
    
    public EditableVideoClickListener(final EditableVideoAttachmentDelegate.EditableVideoAttachmentHolder viewHolder, final EditableLocalVideoAttachmentDelegateModel model) {
        this.viewHolder = viewHolder;
        this.model = model;
    }
    
    @Override
    public final void onClick(final View view) {
        // The position is read at click time, but the model is fixed at construction, so this
        // listener always reports that one model's attachment.
        this.viewHolder.listener.onAttachmentUpdated(this.viewHolder.getAdapterPosition(), this.model.getAttachment());
    }
}
