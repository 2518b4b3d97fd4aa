/*
 * Forwards a tap on a storage row to the selection callback as that row's adapter position.
 */
package app.ui.adapter;

import android.view.View;

public final class StorageSelectionClickListener implements View.OnClickListener {
    public final StorageSelectionAdapter.StorageSelectionViewHolder viewHolder;
    public final StorageSelectionAdapter.StorageSelectionListener callback;

    public StorageSelectionClickListener(StorageSelectionAdapter.StorageSelectionViewHolder viewHolder, StorageSelectionAdapter.StorageSelectionListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at tap time and passed on unchecked, so it may be
        // RecyclerView.NO_POSITION.
        callback.onItemSelected(this.viewHolder.getAdapterPosition());
    }
}
