/*
 * Sends a delete request for a stored image row to the adapter's item listener, using the row's
 * position at click time.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class PositionRemoveClickListener implements View.OnClickListener
{
    public final StorageImageDelegate.ImageViewHolder viewHolder;
    public final StorageImageDelegate.StorageImageListener callback;
    
    public PositionRemoveClickListener(final StorageImageDelegate.ImageViewHolder viewHolder, final StorageImageDelegate.StorageImageListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final View view) {
        // The callback must be a DelegateAdapter or the cast throws. The position may be -1
        // (RecyclerView.NO_POSITION) and is passed on unchanged.
        final int position = this.viewHolder.getAdapterPosition();
        ((DelegateAdapter) this.callback).listener.onItemDelete(position);
    }
}
