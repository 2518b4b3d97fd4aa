/*
 * Displays one attachment section of the section editor and shows the attachment's filename in the
 * header. A tap on the header's content frame becomes a remove request, and a tap on the container
 * becomes a move request. Both carry the position read when the tap happens.
 */
package ui.section.edit;

import android.view.View;

import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.databinding.ItemSectionContentAttachmentSectionBinding;
import e.j.holder.BindingViewHolder;

public class AttachmentSectionViewHolder extends BindingViewHolder {
    public ItemSectionContentAttachmentSectionBinding v;

    /**
     * Each method receives the holder's adapter position at the time of the tap.
     */
    public interface AttachmentSectionListener {
        void onAttachmentRemove(int i);

        void onAttachmentMove(int i);
    }

    public AttachmentSectionViewHolder(View view, AttachmentSectionListener listener) {
        super(view);
        this.v = (ItemSectionContentAttachmentSectionBinding) this.binding;
        this.v.header.contentFrame.setOnClickListener(new AttachmentRemoveClickListener(this, listener));
        this.v.container.setOnClickListener(new AttachmentMoveClickListener(this, listener));
    }

    public void bindSection(BaseAddSectionModel sectionModel, boolean isLastPosition) {
        // The last-position flag is passed to the inherited applyBottomMargin before the label is
        // set.
        applyBottomMargin(isLastPosition);
        this.v.header.labelView.setText(sectionModel.getAttachment().getFilename());
    }
}
