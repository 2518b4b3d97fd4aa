package app.dialogs;

import android.view.View;

public final class AddFolderOptionClickListener implements View.OnClickListener {
    public final AddStorageItemDialog fragment;

    public AddFolderOptionClickListener(AddStorageItemDialog addStorageItemDialog) {
        this.fragment = addStorageItemDialog;
    }

    @Override
    public final void onClick(View view) {
        AddStorageItemDialog addStorageItemDialog = this.fragment;
        // The listener receives option 0 before dismiss() runs, so the listener must be set.
        addStorageItemDialog.listener.onItemPicked(0);
        addStorageItemDialog.dismiss();
    }
}
