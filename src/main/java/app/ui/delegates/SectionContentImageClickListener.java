/*
 * Reports a tap on a section image to the holder's listener, passing the attachment of the model
 * captured at construction.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.SectionContentImageDelegateModel;

public final class SectionContentImageClickListener implements View.OnClickListener {
    public final ImageSectionAdapterDelegate.ImageSectionViewHolder holder;
    public final SectionContentImageDelegateModel model;

    public SectionContentImageClickListener(ImageSectionAdapterDelegate.ImageSectionViewHolder holder, SectionContentImageDelegateModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        ImageSectionAdapterDelegate.ImageSectionViewHolder imageSectionViewHolder = this.holder;
        // The listener is taken from the holder when the tap happens, and the attachment from the
        // stored model. A holder rebound to another model therefore needs a new instance of this
        // listener.
        imageSectionViewHolder.listener.onImagePressed(this.model.getAttachmentModel());
    }
}
