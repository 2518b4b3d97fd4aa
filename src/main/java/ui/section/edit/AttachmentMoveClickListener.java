/*
 * Reports a tap on an attachment section's container as a move request. It passes the holder's
 * adapter position read at tap time, so the value reflects any items moved or removed before the
 * tap.
 */
package ui.section.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentMoveClickListener implements View.OnClickListener {
    public final AttachmentSectionViewHolder holder;
    public final AttachmentSectionViewHolder.AttachmentSectionListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        listener.onAttachmentMove(viewHolder.getAdapterPosition());
    }

    public AttachmentMoveClickListener(AttachmentSectionViewHolder holder, AttachmentSectionViewHolder.AttachmentSectionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
