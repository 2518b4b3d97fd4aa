/*
 * Click handler that only dismisses the owning ChangeOwnerDialogFragment, and no change of owner
 * is made here.
 */
package app.dialogs;

import android.view.View;

public final class DismissFragmentClickListener implements View.OnClickListener {
    public final ChangeOwnerDialogFragment owner;

    public DismissFragmentClickListener(ChangeOwnerDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.dismiss();
    }
}
