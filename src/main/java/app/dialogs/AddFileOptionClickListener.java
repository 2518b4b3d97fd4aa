/*
 * Click handler that reports choice 1 to the owning AddStorageItemDialog's listener and then
 * dismisses that dialog.
 */
package app.dialogs;

import android.view.View;

public final class AddFileOptionClickListener implements View.OnClickListener {
    public final AddStorageItemDialog owner;

    public AddFileOptionClickListener(AddStorageItemDialog owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        AddStorageItemDialog dialog = owner;
        // The dialog's listener must be set before any click.
        dialog.listener.onItemPicked(1);
        dialog.dismiss();
    }
}
