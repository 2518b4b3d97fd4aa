/*
 * Click handler for a folder row's group action. When clicked, it reads the holder's adapter
 * position and passes the clicked view and that position to onItemViewAction of the
 * DelegateAdapter's own listener.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class AdapterGroupClickListener implements View.OnClickListener {
    public final StorageFolderDelegate.FolderViewHolder holder;
    /**
     * At run time this must be a DelegateAdapter, because onClick casts it; any other
     * implementation throws ClassCastException.
     */
    public final StorageFolderDelegate.StorageFolderListener listener;

    public AdapterGroupClickListener(StorageFolderDelegate.FolderViewHolder folderViewHolder, StorageFolderDelegate.StorageFolderListener storageFolderListener) {
        this.holder = folderViewHolder;
        this.listener = storageFolderListener;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        ((DelegateAdapter) listener).listener.onItemViewAction(view, adapterPosition);
    }
}
