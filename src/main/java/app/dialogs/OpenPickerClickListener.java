/*
 * Opens a StorageFolderDialogFragment for the wrapped fragment's bookId and registers
 * StorageSelectFragment as its target with request code 100. A result sent back through the
 * target-fragment mechanism therefore arrives there with that code. The dialog is shown on the
 * parent fragment manager.
 */
package app.dialogs;

import android.view.View;

public final class OpenPickerClickListener implements View.OnClickListener {
    public final StorageSelectFragment fragment;

    public OpenPickerClickListener(StorageSelectFragment storageSelectFragment) {
        this.fragment = storageSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        StorageSelectFragment storageSelectFragment = this.fragment;
        StorageFolderDialogFragment newInstance = StorageFolderDialogFragment.newInstance(storageSelectFragment.bookId);
        newInstance.setTargetFragment(storageSelectFragment, 100);
        newInstance.show(storageSelectFragment.getParentFragmentManager(), StorageFolderDialogFragment.TAG);
    }
}
