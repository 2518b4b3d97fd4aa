/*
 * Reports a tap on a section link row to the item-click listener, using the row holder's current
 * adapter position.
 */
package app.ui.delegates;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final SectionLinkDelegate.LinkViewHolder holder;
    public final SectionLinkDelegate.ItemClickListener listener;

    public PositionClickListener(SectionLinkDelegate.LinkViewHolder holder, SectionLinkDelegate.ItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time and forwarded without a check. It is -1
        // (RecyclerView.NO_POSITION) if the holder currently has no position.
        this.listener.onItemClick(this.holder.getAdapterPosition());
    }
}
