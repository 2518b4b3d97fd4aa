/*
 * Creates a new AddStorageItemDialog on each click and shows it through the fragment's parent
 * fragment manager. TabSwitchClickListener registers this listener as the host activity's add
 * action.
 */
package app.storage.browse;

import android.view.View;

import app.dialogs.AddStorageItemDialog;

/**
 * Opens the add dialog, whose choice is handled by StorageHostAddOptionCallback.
 */
public final class FolderMenuClickListener implements View.OnClickListener {

    public final StorageFragment fragment;

    public FolderMenuClickListener(StorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StorageFragment fragment = this.fragment;
        AddStorageItemDialog dialog = new AddStorageItemDialog();
        // A new callback for each dialog, bound to the fragment captured at construction.
        dialog.listener = new StorageHostAddOptionCallback(fragment);
        dialog.show(fragment.getParentFragmentManager(), AddStorageItemDialog.TAG);
    }
}
