/*
 * Fills the folder picker from a storage item list. It keeps the raw items on the view model,
 * builds selection rows headed by a fixed My Files row with id 0, checks the row whose id equals
 * the view model's pageNumber, and flips to the list. A null or empty list shows the other flipper
 * child.
 */
package app.dialogs;

import com.solvoto.devel.model.storage.StorageItemListModel;
import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StorageItemsObserver implements Observer {
    public final StorageFolderDialogFragment owner;

    public StorageItemsObserver(StorageFolderDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        StorageFolderDialogFragment folder = this.owner;
        StorageItemListModel list = (StorageItemListModel) val;
        if (list != null && list.getItems() != null) {
            if (list.getItems().size() > 0) {
                List items = list.getItems();
                folder.viewModel.items = items;
                ArrayList<BaseSelectionModel> checked = new ArrayList<>();
                // The root row is never checked here, even when pageNumber is 0. For example, with
                // pageNumber 0 and items 5 and 7 the rows are root, 5 and 7, with none checked.
                checked.add(new BaseSelectionModel(0, folder.getString(R.string.storage_my_files), false));
                Iterator iterator = list.getItems().iterator();

                while (iterator.hasNext()) {
                    StorageItemModel item = (StorageItemModel) iterator.next();
                    BaseSelectionModel selected = new BaseSelectionModel(item.getId(), item.getName(), item.getId() == folder.viewModel.pageNumber);
                    checked.add(selected);
                }

                folder.adapter.setItems(checked);
                folder.adapter.notifyDataSetChanged();
                folder.binding.amzRefreshProgress.setDisplayedChild(0);
                return;
            }
        }

        folder.binding.amzRefreshProgress.setDisplayedChild(1);
    }
}
