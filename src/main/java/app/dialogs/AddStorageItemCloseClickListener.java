/*
 * Closes the dialog given to its constructor on each click; the clicked view is ignored and no
 * option reaches the dialog's listener.
 */
package app.dialogs;

import android.view.View;

/**
 * Click handler for AddStorageItemDialog. It only calls dismiss().
 */
public final class AddStorageItemCloseClickListener implements View.OnClickListener {
    public final AddStorageItemDialog fragment;

    public AddStorageItemCloseClickListener(AddStorageItemDialog addStorageItemDialog) {
        this.fragment = addStorageItemDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
