/*
 * Carries the login activity as the target for the forgot-password dialog's callback; no methods
 * are declared here.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.LoginAccountActivity;

import app.dialogs.ForgotPasswordDialogFragment;

public final class LoginAccountCallback implements ForgotPasswordDialogFragment.ForgotPasswordCallback {
    public final LoginAccountActivity activity;

    public LoginAccountCallback(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }
}
