/*
 * Runs after an unarchive request posts its result: removes the item with the stored id from the
 * fragment's list, redraws the grid, and shows the unarchive-success snackbar. Each emission does
 * this whatever the posted response contains.
 */
package app.storage.browse;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class UnarchiveItemObserver implements androidx.lifecycle.Observer {
    public final StorageItemsFragment fragment;
    public final int itemId;

    @Override // d.q.p
    public final void onChanged(Object obj) {
        StorageItemsFragment fragment = this.fragment;
        int i2 = this.itemId;
        APIResponse aPIResponse = (APIResponse) obj;
        fragment.removeItemById(i2);
        AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.storage_unarchive_successful));
    }

    public UnarchiveItemObserver(StorageItemsFragment storageItemsFragment, int i2) {
        this.fragment = storageItemsFragment;
        this.itemId = i2;
    }
}
