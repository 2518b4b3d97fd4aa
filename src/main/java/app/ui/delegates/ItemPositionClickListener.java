/*
 * Routes a tap on a link row to SectionLinkDelegate.ItemClickListener.onItemClick, passing the
 * row's adapter position as read when the click happens.
 */
package app.ui.delegates;

import android.view.View;

public final class ItemPositionClickListener implements View.OnClickListener {
    public final SectionLinkDelegate.ItemClickListener listener;
    public final SectionLinkDelegate.LinkViewHolder holder;

    public ItemPositionClickListener(SectionLinkDelegate.LinkViewHolder holder,
                                     SectionLinkDelegate.ItemClickListener itemClickListener) {
        this.holder = holder;
        this.listener = itemClickListener;
    }

    @Override
    public final void onClick(View v) {
        // The position can be -1 if the holder is no longer bound; it is passed through unchanged.
        listener.onItemClick(holder.getAdapterPosition());
    }
}
