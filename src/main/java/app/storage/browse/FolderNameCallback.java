/*
 * Receives the name typed into the add-folder text dialog and asks StorageFragment to add it as a
 * storage item.
 */
package app.storage.browse;

import app.dialogs.TextInputDialogFragment;

public final class FolderNameCallback implements TextInputDialogFragment.TextInputCallback {

    public final StorageFragment fragment;

    public FolderNameCallback(StorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextEntered(String folderName) {
        // Passes 0 as the id, where StorageHostAttachmentObserver passes the attachment's id
        // instead.
        fragment.addStorageItem(folderName, 0);
    }
}
