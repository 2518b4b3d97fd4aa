/*
 * Appends each delivered batch of storage items to the fragment's view-model list and then
 * rebuilds the displayed grid from the whole list.
 */
package app.storage.browse;

import com.solvoto.devel.model.storage.StorageItemListModel;

import app.viewmodel.StorageItemsViewModel2;

import java.util.Objects;

public final class ItemListObserver implements androidx.lifecycle.Observer {
    public final StorageItemsFragment fragment;

    @Override // d.q.p
    public final void onChanged(Object obj) {
        StorageItemsFragment storageItemsFragment = this.fragment;
        StorageItemListModel storageItemListModel = (StorageItemListModel) obj;
        StorageItemsViewModel2 storageItemsViewModel2 = storageItemsFragment.viewModel;
        storageItemListModel.isHasMore();
        Objects.requireNonNull(storageItemsViewModel2);
        Objects.requireNonNull(storageItemsFragment.viewModel);
        // Items are appended, not replaced, so the list has to be cleared before a fresh load;
        // StorageItemsFragment.initViews clears it before requesting items.
        storageItemsFragment.viewModel.items.addAll(storageItemListModel.getItems());
        storageItemsFragment.refreshList();
    }

    public ItemListObserver(StorageItemsFragment storageItemsFragment) {
        this.fragment = storageItemsFragment;
    }
}
