/*
 * Applies an updated storage item from a response to the view model's list. It replaces the entry
 * with the same id in place, refreshes the list and shows a success message.
 */
package app.storage.browse;

import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class StorageUpdateObserver implements androidx.lifecycle.Observer {

    public final MyStorageFragment fragment;

    public StorageUpdateObserver(MyStorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MyStorageFragment fragment = this.fragment;
        StorageItemModel item = (StorageItemModel) o;
        int replaceIndex = -1;
        for (StorageItemModel storageItem : fragment.viewModel.items) {
            if (storageItem.getId() == item.getId()) {
                replaceIndex = fragment.viewModel.items.indexOf(storageItem);
            }
        }
        // Removing and adding at the same index keeps the order. For example, updating id 7 at
        // index 2 of 5 leaves it at index 2. With no matching id the list is unchanged, but the
        // refresh and message still run.
        if (replaceIndex > -1) {
            fragment.viewModel.items.remove(replaceIndex);
            fragment.viewModel.items.add(replaceIndex, item);
        }
        fragment.updateItemList();
        AppUtilsKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.storage_update_successful));
    }
}
