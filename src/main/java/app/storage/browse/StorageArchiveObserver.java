/*
 * After an archive request emits, drops the item with the id given at construction from the view
 * model's list. It then refreshes the displayed list and shows a success message.
 */
package app.storage.browse;

import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class StorageArchiveObserver implements androidx.lifecycle.Observer {

    public final MyStorageFragment fragment;
    public final int itemId;

    public StorageArchiveObserver(MyStorageFragment fragment, int itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onChanged(Object apiResponse) {
        MyStorageFragment fragment = this.fragment;
        int itemId = this.itemId;
        // Scans every item, so with duplicate ids the last match wins, and indexOf then returns
        // the first element equal to it. If no id matches, removeIndex stays -1 and only the
        // refresh and the message run.
        int removeIndex = -1;
        for (StorageItemModel item : fragment.viewModel.items) {
            if (item.getId() == itemId) {
                removeIndex = fragment.viewModel.items.indexOf(item);
            }
        }
        if (removeIndex > -1) {
            fragment.viewModel.items.remove(removeIndex);
        }
        fragment.updateItemList();
        AppUtilsKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.storage_archive_successful));
    }
}
