/*
 * Handles the popup menu of an item shown by StorageItemsFragment. Remove and unarchive each open
 * a confirmation dialog whose positive button hands the item id to RemoveItemDialogListener or
 * UnarchiveItemDialogListener; cancel just closes it. Other menu ids do nothing, and the handler
 * returns false in every case.
 */
package app.storage.browse;

import android.view.MenuItem;

import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;

import java.util.Objects;

public final class StorageItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final StorageItemsFragment fragment;
    /**
     * Captured when the menu was built; its id is read only when a choice is made.
     */
    public final StorageItemModel item;
    
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StorageItemsFragment fragment = this.fragment;
        StorageItemModel item = this.item;
        Objects.requireNonNull(fragment);
        switch (menuItem.getItemId()) {
            case R.id.remove: {
                // The id is fixed into the dialog listener as an int, so the confirmation acts on
                // this item whatever happens to the list meanwhile.
                final int itemId = item.getId();
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
                builder.setTitle(R.string.storage_remove_title);
                builder.setMessage(R.string.storage_remove_description);
                com.google.android.material.dialog.MaterialAlertDialogBuilder confirmBuilder = builder.setPositiveButton(R.string.storage_remove_submit, new RemoveItemDialogListener(fragment, itemId));
                confirmBuilder.setNegativeButton(android.R.string.cancel, null);
                confirmBuilder.show();
                break;
            }
            case R.id.unarchive: {
                final int itemId2 = item.getId();
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
                builder.setTitle(R.string.storage_unarchive_title);
                builder.setMessage(R.string.storage_unarchive_description);
                com.google.android.material.dialog.MaterialAlertDialogBuilder confirmBuilder = builder.setPositiveButton(R.string.storage_unarchive_submit, new UnarchiveItemDialogListener(fragment, itemId2));
                confirmBuilder.setNegativeButton(android.R.string.cancel, null);
                confirmBuilder.show();
                break;
            }
        }
        // false leaves the click unconsumed for PopupMenu.
        return false;
    }
    
    public StorageItemMenuListener(StorageItemsFragment fragment, StorageItemModel item) {
        this.fragment = fragment;
        this.item = item;
    }
}
