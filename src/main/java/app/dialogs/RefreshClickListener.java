/*
 * Click handler that only delegates to closeKeyboardAndDismiss on the owning
 * ForgotPasswordDialogFragment, and no request is made here.
 */
package app.dialogs;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final ForgotPasswordDialogFragment owner;

    public RefreshClickListener(ForgotPasswordDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.closeKeyboardAndDismiss();
    }
}
