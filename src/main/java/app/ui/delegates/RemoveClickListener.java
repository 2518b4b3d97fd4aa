/*
 * Forwards a click on a stored video row to the adapter's item listener as onItemMove, with the
 * row's adapter position at click time.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class RemoveClickListener implements View.OnClickListener
{
    public final StorageVideoDelegateAdapter.StorageVideoViewHolder viewHolder;
    public final StorageVideoDelegateAdapter.StorageVideoListener callback;
    
    public RemoveClickListener(final StorageVideoDelegateAdapter.StorageVideoViewHolder viewHolder, final StorageVideoDelegateAdapter.StorageVideoListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final View view) {
        // The position is read at click time, not at bind time. The value -1
        // (RecyclerView.NO_POSITION) is passed through, and the callback must be a
        // DelegateAdapter.
        final int position = this.viewHolder.getAdapterPosition();
        ((DelegateAdapter) this.callback).listener.onItemMove(position);
    }
}
