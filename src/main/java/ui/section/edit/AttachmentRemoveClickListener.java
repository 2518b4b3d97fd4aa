/*
 * Reports a tap on an attachment section's header content frame as a remove request. It passes the
 * holder's adapter position at the moment of the tap, and what removal does is up to the listener.
 */
package ui.section.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentRemoveClickListener implements View.OnClickListener {
    public final AttachmentSectionViewHolder holder;
    public final AttachmentSectionViewHolder.AttachmentSectionListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        listener.onAttachmentRemove(viewHolder.getAdapterPosition());
    }

    public AttachmentRemoveClickListener(AttachmentSectionViewHolder holder, AttachmentSectionViewHolder.AttachmentSectionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
