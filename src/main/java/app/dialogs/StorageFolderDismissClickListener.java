/*
 * Closes the storage folder dialog on click. Unlike the confirm listener, it sends no result to
 * the target fragment.
 */
package app.dialogs;

import android.view.View;

public final class StorageFolderDismissClickListener implements View.OnClickListener {
    public final StorageFolderDialogFragment owner;

    public StorageFolderDismissClickListener(StorageFolderDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
