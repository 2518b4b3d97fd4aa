/*
 * Reports a click on a stored image row's options control to the adapter's item listener as a view
 * action, passing the clicked view and the row's current position.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class StorageImageOptionsClickListener implements View.OnClickListener
{
    public final StorageImageDelegate.ImageViewHolder viewHolder;
    public final StorageImageDelegate.StorageImageListener callback;
    
    public StorageImageOptionsClickListener(final StorageImageDelegate.ImageViewHolder viewHolder, final StorageImageDelegate.StorageImageListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final View view) {
        // The position is read at click time and may be -1 (RecyclerView.NO_POSITION). The
        // callback must be a DelegateAdapter or the cast throws.
        final int position = this.viewHolder.getAdapterPosition();
        ((DelegateAdapter) this.callback).listener.onItemViewAction(view, position);
    }
}
