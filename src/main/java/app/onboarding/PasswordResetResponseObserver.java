/*
 * Handles the reply to a password reset request. Error id 162 opens a confirm dialog whose OK
 * resends the request through ResetPasswordConfirmListener. Any other error shows its message in
 * an untitled error dialog. Success shows the reset-success title and text through the same dialog
 * method.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.free_retrieve_prod_0000.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class PasswordResetResponseObserver implements Observer {
    public final LoginAccountActivity activity;

    public PasswordResetResponseObserver(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginAccountActivity loginAccountActivity = this.activity;
        APIResponse aPIResponse = (APIResponse) obj;
        int i = LoginAccountActivity.DEFAULT_SITE;
        Objects.requireNonNull(loginAccountActivity);
        // The id check sits behind the null guard, so a response without an error never reaches
        // getId.
        if (aPIResponse.getError() != null && aPIResponse.getError().getId() == 162) {
            // Cancel has a null listener, which just closes the dialog.
            new MaterialAlertDialogBuilder(loginAccountActivity, 0).setMessage(R.string.forgot_password_unsubscribed_emails).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new ResetPasswordConfirmListener(loginAccountActivity)).show();
        } else if (aPIResponse.getError() != null) {
            loginAccountActivity.showErrorDialog(null, aPIResponse.getError().getMessage());
        } else {
            loginAccountActivity.showErrorDialog(loginAccountActivity.getString(R.string.forgot_password_reset_success_title), loginAccountActivity.getString(R.string.forgot_password_reset_success));
        }
    }
}
