/*
 * Forwards a row click to a selection listener, passing the row's position as read at click time.
 */
package app.ui.adapter;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final SingleUserSelectAdapter.SingleUserViewHolder viewHolder;
    public final SingleUserSelectAdapter.SelectionListener listener;

    public ClickHandler(SingleUserSelectAdapter.SingleUserViewHolder singleUserViewHolder, SingleUserSelectAdapter.SelectionListener selectionListener) {
        this.viewHolder = singleUserViewHolder;
        this.listener = selectionListener;
    }

    @Override
    public final void onClick(View view) {
        // The position is looked up on each click rather than stored, so it stays correct after
        // rows above are inserted or removed.
        this.listener.onUserClick(this.viewHolder.getAdapterPosition());
    }
}
