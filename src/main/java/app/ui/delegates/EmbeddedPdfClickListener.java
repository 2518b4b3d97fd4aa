/*
 * Opens the attachment of an embedded PDF section when its view is tapped. The model is fixed when
 * the listener is built. The holder's listener, which receives the attachment, is read at click
 * time.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;

public final class EmbeddedPdfClickListener implements View.OnClickListener {
    public final EmbeddedPdfAdapterDelegate.EmbeddedPdfViewHolder holder;
    public final SectionContentEmbeddedPdfSectionDelegateModel model;

    public EmbeddedPdfClickListener(EmbeddedPdfAdapterDelegate.EmbeddedPdfViewHolder holder, SectionContentEmbeddedPdfSectionDelegateModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        EmbeddedPdfAdapterDelegate.EmbeddedPdfViewHolder embeddedPdfViewHolder = this.holder;
        // The attachment comes from the model captured at construction, not from a position
        // lookup. The listener therefore has to be rebuilt whenever the holder is bound to a
        // different model.
        embeddedPdfViewHolder.listener.onAttachmentSelected2(this.model.getAttachmentModel());
    }
}
