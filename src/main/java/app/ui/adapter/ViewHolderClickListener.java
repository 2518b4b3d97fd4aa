/*
 * Connects a click on a CheckboxSelectionAdapter row to the selection listener, passing the
 * holder's current adapter position.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Forwards a click on a CheckboxSelectionAdapter row to its selection listener.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final CheckboxSelectionAdapter.SelectionViewHolder holder;
    public final CheckboxSelectionAdapter.SelectionListener listener;

    public ViewHolderClickListener(CheckboxSelectionAdapter.SelectionViewHolder holder, CheckboxSelectionAdapter.SelectionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, not at bind time, so it stays correct after rows
        // above are inserted or removed. While an update is pending it can be
        // RecyclerView.NO_POSITION, which is passed on unchanged.
        listener.onSelectionChanged(holder.getAdapterPosition());
    }
}
