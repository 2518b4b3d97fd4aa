/*
 * Reports a tap on a text section's container as onTextMove. It uses the holder's adapter position
 * read when the tap happens, so the position matches the holder's current place in the list.
 */
package ui.section.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TextSectionMoveClickListener implements View.OnClickListener {
    public final TextSectionViewHolder holder;
    public final TextSectionViewHolder.TextSectionListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        listener.onTextMove(viewHolder.getAdapterPosition());
    }

    public TextSectionMoveClickListener(TextSectionViewHolder holder, TextSectionViewHolder.TextSectionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
