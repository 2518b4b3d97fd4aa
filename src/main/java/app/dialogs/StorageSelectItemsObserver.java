/*
 * Fills the storage picker with loaded items, marking the one whose id matches the view model's
 * selected id, and switches the action bar flipper between its two children.
 */
package app.dialogs;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.model.storage.StorageItemListModel;
import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.devel.model.ui.BaseStorageModel;

import app.storage.ListDiffCallback;
import app.ui.adapter.StorageSelectionAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class StorageSelectItemsObserver implements Observer {
    public final StorageSelectFragment owner;

    public StorageSelectItemsObserver(StorageSelectFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        StorageSelectFragment fragment = owner;
        StorageItemListModel model = (StorageItemListModel)value;
        // A null model, null items or an empty list show child 1 and leave the adapter and view
        // model alone.
        if(model != null && (model.getItems() != null) && model.getItems().size() > 0) {
            // The raw items are kept in the view model alongside the rows.
            fragment.viewModel.items = model.getItems();
            ArrayList items = new ArrayList();
            Iterator iterator = model.getItems().iterator();
            while(iterator.hasNext()) {
                Object next = iterator.next();
                // For example, selectedItemId 7 with items of ids 4 and 7 marks only the second
                // row as selected.
                items.add(new BaseStorageModel(((StorageItemModel)next), ((StorageItemModel)next).getId() == fragment.viewModel.selectedItemId));
            }

            StorageSelectionAdapter adapter = fragment.adapter;
            // Diffed against the adapter's old list before that list is replaced.
            DiffUtil.calculateDiff(new ListDiffCallback(items, adapter.items)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            adapter.items = items;
            fragment.adapter.notifyDataSetChanged();
            fragment.binding.mSearchActionBar.setDisplayedChild(0);
        }
        else {
            fragment.binding.mSearchActionBar.setDisplayedChild(1);
        }
    }
}
