/*
 * Appends each emitted page of storage items to the view model's list and refreshes the displayed
 * list. Because addAll keeps the earlier entries, items accumulate across pages.
 */
package app.storage.browse;

import com.solvoto.devel.model.storage.StorageItemListModel;

public final class StorageListObserver implements androidx.lifecycle.Observer {

    public final MyStorageFragment fragment;

    public StorageListObserver(MyStorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MyStorageFragment fragment = this.fragment;
        StorageItemListModel items = (StorageItemListModel) o;
        // Copies the response's has-more flag into viewModel.loading and sets hasMore to false on
        // every emission.
        fragment.viewModel.loading = items.isHasMore();
        fragment.viewModel.hasMore = false;
        fragment.viewModel.items.addAll(items.getItems());
        fragment.updateItemList();
    }
}
