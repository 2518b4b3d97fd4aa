/*
 * When a move request emits, resets pageIndex and reloads the first page of items instead of
 * editing the local list. It then shows a success message; the emitted value is not read.
 */
package app.storage.browse;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class StorageMoveObserver implements androidx.lifecycle.Observer {

    public final MyStorageFragment fragment;

    public StorageMoveObserver(MyStorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object storageItemModel) {
        MyStorageFragment fragment = this.fragment;
        fragment.viewModel.pageIndex = 0;
        fragment.loadItems(0);
        AppUtilsKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.storage_move_attachment_successful));
    }
}
