/*
 * Receives the name typed into the text-input dialog and creates a folder with it in the
 * fragment's current folder. Upload id zero selects the folder branch of addStorageItem.
 */
package app.storage.browse;

import app.dialogs.TextInputDialogFragment;

public final class CreateFolderCallback implements TextInputDialogFragment.TextInputCallback {
    public final MyStorageFragment fragment;
    
    @Override
    public final void onTextEntered(String string) {
        MyStorageFragment fragment = this.fragment;
        fragment.addStorageItem(string, fragment.folderId, 0);
    }
    
    public CreateFolderCallback(MyStorageFragment fragment) {
        this.fragment = fragment;
    }
}
