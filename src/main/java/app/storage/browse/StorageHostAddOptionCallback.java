/*
 * Does for StorageFragment what FolderAddOptionCallback does for MyStorageFragment. Choice 0 opens
 * the add-folder text dialog, whose entry goes to FolderNameCallback, and choice 1 calls the
 * fragment's file picker; other values do nothing.
 */
package app.storage.browse;

import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.AddStorageItemDialog;
import app.dialogs.TextInputDialogFragment;

public final class StorageHostAddOptionCallback implements AddStorageItemDialog.ItemPickListener {

    public final StorageFragment fragment;

    public StorageHostAddOptionCallback(StorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPicked(int which) {
        StorageFragment fragment = this.fragment;
        if (which == 0) {
            TextInputDialogFragment dialog = TextInputDialogFragment.newInstance(fragment.getString(R.string.storage_add_folder),
                    fragment.getString(R.string.folder_name), true);
            // The callback is attached before show, so the entered name reaches this fragment's
            // addStorageItem with id 0.
            dialog.callback = new FolderNameCallback(fragment);
            dialog.show(fragment.getParentFragmentManager(), TextInputDialogFragment.TAG);
        } else if (which == 1) {
            fragment.pickFile();
        }
    }
}
