/*
 * Reports a click on a stored video row to the adapter's item listener as a view action, along
 * with the clicked view and the row's position at click time.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class DateClickListener implements View.OnClickListener
{
    public final StorageVideoDelegateAdapter.StorageVideoViewHolder viewHolder;
    public final StorageVideoDelegateAdapter.StorageVideoListener callback;
    
    public DateClickListener(final StorageVideoDelegateAdapter.StorageVideoViewHolder viewHolder, final StorageVideoDelegateAdapter.StorageVideoListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final View view) {
        // The position is read on click, so it follows moves made after binding. It may be -1
        // (RecyclerView.NO_POSITION) and is passed on as is. The callback must be a
        // DelegateAdapter or the cast throws.
        final int position = this.viewHolder.getAdapterPosition();
        ((DelegateAdapter) this.callback).listener.onItemViewAction(view, position);
    }
}
