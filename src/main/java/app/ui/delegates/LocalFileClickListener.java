/*
 * Forwards a click on a local file attachment row to the holder's listener, passing the attachment
 * of the model captured at construction.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.LocalFileAttachmentDelegateModel;

public final class LocalFileClickListener implements View.OnClickListener {
    public final LocalFileAttachmentAdapter.LocalFileAttachmentViewHolder holder;
    public final LocalFileAttachmentDelegateModel model;

    public LocalFileClickListener(LocalFileAttachmentAdapter.LocalFileAttachmentViewHolder localFileAttachmentViewHolder, LocalFileAttachmentDelegateModel localFileAttachmentDelegateModel) {
        this.holder = localFileAttachmentViewHolder;
        this.model = localFileAttachmentDelegateModel;
    }

    @Override
    public final void onClick(View view) {
        // The model is fixed when this listener is built, so a new listener is needed for the
        // click to report a different attachment.
        this.holder.listener.onAttachmentClick(this.model.getAttachment());
    }
}
