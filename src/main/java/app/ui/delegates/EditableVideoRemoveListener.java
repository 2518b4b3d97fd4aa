/*
 * Forwards a click on a video attachment row to the holder's listener as an attachment update. The
 * update carries the row's current adapter position and the attachment model held by the
 * EditableVideoAttachmentDelegateModel captured at construction.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.EditableVideoAttachmentDelegateModel;

public final class EditableVideoRemoveListener implements View.OnClickListener
{
    public final VideoAttachmentDelegate.VideoAttachmentHolder viewHolder;
    public final EditableVideoAttachmentDelegateModel model;
    
    public EditableVideoRemoveListener(final VideoAttachmentDelegate.VideoAttachmentHolder viewHolder, final EditableVideoAttachmentDelegateModel model) {
        this.viewHolder = viewHolder;
        this.model = model;
    }
    
    @Override
    public final void onClick(final View view) {
        // The position is read when clicked and can be -1 (RecyclerView.NO_POSITION) if the row
        // has left the adapter.
        this.viewHolder.listener.onAttachmentUpdated(this.viewHolder.getAdapterPosition(), this.model.getAttachmentModel());
    }
}
