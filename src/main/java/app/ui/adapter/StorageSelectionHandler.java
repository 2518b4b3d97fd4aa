/*
 * Handles a tap on a storage row. The adapter's listener, if set, is told first, while the old
 * flags still stand. Then every item whose model id equals the tapped one is marked selected, all
 * others are cleared, and the whole list is refreshed.
 */
package app.ui.adapter;

import com.solvoto.devel.model.ui.BaseStorageModel;

public final class StorageSelectionHandler implements StorageSelectionAdapter.StorageSelectionListener {
    public final StorageSelectionAdapter adapter;

    public StorageSelectionHandler(StorageSelectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(int itemPosition) {
        StorageSelectionAdapter.StorageSelectionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemSelected(itemPosition);
        }
        // With duplicate ids more than one row ends up selected: ids [4, 7, 4] and position 0
        // select rows 0 and 2.
        BaseStorageModel checkedStorage = this.adapter.items.get(itemPosition);
        for (BaseStorageModel storage : this.adapter.items) {
            storage.setSelected(storage.getModel().getId() == checkedStorage.getModel().getId());
        }
        this.adapter.notifyDataSetChanged();
    }
}
