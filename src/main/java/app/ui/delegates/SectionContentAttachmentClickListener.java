/*
 * Sends the attachment of a section-content file entry to the holder's listener when the entry is
 * tapped. The model is fixed at construction.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;

public final class SectionContentAttachmentClickListener implements View.OnClickListener {
    public final FileAttachmentDelegate.FileAttachmentViewHolder holder;
    public final SectionContentAttachmentDelegateModel model;

    public SectionContentAttachmentClickListener(FileAttachmentDelegate.FileAttachmentViewHolder holder, SectionContentAttachmentDelegateModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The attachment comes from the model captured when this listener was created. The
        // holder's listener field, however, is read at click time.
        this.holder.listener.onAttachmentSelected2(this.model.getAttachmentModel());
    }
}
