/*
 * Reports a tap on a content section's container as a move request. It sends the holder's adapter
 * position read at tap time, not a position stored when the holder was bound.
 */
package ui.section.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentSectionClickListener implements View.OnClickListener {
    public final ContentSectionViewHolder holder;
    public final ContentSectionViewHolder.ContentSectionListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        listener.onContentMove(viewHolder.getAdapterPosition());
    }

    public ContentSectionClickListener(ContentSectionViewHolder holder, ContentSectionViewHolder.ContentSectionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
