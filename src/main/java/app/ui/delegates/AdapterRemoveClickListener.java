/*
 * Click handler for a file row's remove action. When clicked, it reads the holder's adapter
 * position and passes it to onItemAction of the DelegateAdapter's own listener.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class AdapterRemoveClickListener implements View.OnClickListener {
    public final StorageFileDelegate.StorageFileViewHolder holder;
    /**
     * At run time this must be a DelegateAdapter, because onClick casts it; any other
     * implementation throws ClassCastException.
     */
    public final StorageFileDelegate.StorageFileListener listener;

    public AdapterRemoveClickListener(StorageFileDelegate.StorageFileViewHolder storageFileViewHolder, StorageFileDelegate.StorageFileListener storageFileListener) {
        this.holder = storageFileViewHolder;
        this.listener = storageFileListener;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        ((DelegateAdapter) listener).listener.onItemAction(adapterPosition);
    }
}
