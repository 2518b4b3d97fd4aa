/*
 * Click handler for a folder header. When clicked, it reads the holder's adapter position and
 * passes it to onFolderClick of the DelegateAdapter's own listener.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DelegateAdapter;

public final class AdapterHeaderClickListener implements View.OnClickListener {
    public final StorageFolderDelegate.FolderViewHolder holder;
    /**
     * At run time this must be a DelegateAdapter, because onClick casts it; any other
     * implementation throws ClassCastException.
     */
    public final StorageFolderDelegate.StorageFolderListener listener;

    public AdapterHeaderClickListener(StorageFolderDelegate.FolderViewHolder folderViewHolder, StorageFolderDelegate.StorageFolderListener storageFolderListener) {
        this.holder = folderViewHolder;
        this.listener = storageFolderListener;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        ((DelegateAdapter) listener).listener.onFolderClick(adapterPosition);
    }
}
