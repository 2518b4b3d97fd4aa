/*
 * Click handler that only dismisses the owning StorageSelectFragment and leaves its view model
 * untouched.
 */
package app.dialogs;

import android.view.View;

public final class CloseSelectorClickListener implements View.OnClickListener {
    public final StorageSelectFragment owner;

    public CloseSelectorClickListener(StorageSelectFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.dismiss();
    }
}
