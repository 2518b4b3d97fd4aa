/*
 * Turns a pick from the add-item dialog into an action on MyStorageFragment. Choice 0 opens a
 * text-input dialog whose entry goes to CreateFolderCallback, and choice 1 starts the fragment's
 * file picker.
 */
package app.storage.browse;

import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.AddStorageItemDialog;
import app.dialogs.TextInputDialogFragment;

public final class FolderAddOptionCallback implements AddStorageItemDialog.ItemPickListener {

    public final MyStorageFragment fragment;

    public FolderAddOptionCallback(MyStorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPicked(int which) {
        MyStorageFragment fragment = this.fragment;
        // Values other than 0 and 1 fall through without any action.
        if (which == 0) {
            TextInputDialogFragment dialog = TextInputDialogFragment.newInstance(fragment.getString(R.string.storage_add_folder),
                    fragment.getString(R.string.folder_name), true);
            dialog.callback = new CreateFolderCallback(fragment);
            dialog.show(fragment.getParentFragmentManager(), TextInputDialogFragment.TAG);
        } else if (which == 1) {
            fragment.pickFile();
        }
    }
}
