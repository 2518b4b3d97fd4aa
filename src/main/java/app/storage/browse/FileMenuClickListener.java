/*
 * Opens the add-item dialog when its view is clicked. The dialog's pick goes to a
 * StorageHostAddOptionCallback for the same fragment, so a folder or file choice reaches that
 * StorageFragment.
 */
package app.storage.browse;

import android.view.View;

import app.dialogs.AddStorageItemDialog;

/**
 * Behaves like FolderMenuClickListener: the same dialog with the same StorageHostAddOptionCallback
 * handles the pick.
 */
public final class FileMenuClickListener implements View.OnClickListener {

    public final StorageFragment fragment;

    public FileMenuClickListener(StorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StorageFragment fragment = this.fragment;
        AddStorageItemDialog dialog = new AddStorageItemDialog();
        dialog.listener = new StorageHostAddOptionCallback(fragment);
        dialog.show(fragment.getParentFragmentManager(), AddStorageItemDialog.TAG);
    }
}
