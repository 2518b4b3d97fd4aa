/*
 * Row holder for an attachment card: it casts the base binding to the card layout and wires the
 * header so a tap runs AttachmentClickListener with this holder and the given listener.
 */
package app.attachment.listener;

import android.view.View;

import app.databinding.CardDetailBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.TopicAttachmentAdapter;

public class AttachmentViewHolder extends BindingViewHolder {
    public CardDetailBinding attachmentBinding;

    public AttachmentViewHolder(View view, TopicAttachmentAdapter.Listener listener) {
        super(view);
        this.attachmentBinding = (CardDetailBinding) this.binding;
        this.attachmentBinding.headerLayout.setOnClickListener(new AttachmentClickListener(this, listener));
    }
}
