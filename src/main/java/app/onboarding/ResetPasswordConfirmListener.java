/*
 * On the confirm dialog's OK, repeats the password reset for the view model's pending email with
 * Boolean.TRUE as the third argument. The reply is observed with a new
 * PasswordResetResponseObserver, which can open this dialog again if the reply once more carries
 * error 162.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.solvoto.devel.activity.startup.LoginAccountActivity;

import app.viewmodel.AccountViewModel;

public final class ResetPasswordConfirmListener implements DialogInterface.OnClickListener {
    public final LoginAccountActivity activity;

    public ResetPasswordConfirmListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginAccountActivity loginAccountActivity = this.activity;
        AccountViewModel accountViewModel = loginAccountActivity.viewModel;
        String str = accountViewModel.pendingEmail;
        accountViewModel.requestPasswordReset(loginAccountActivity.siteId, str, Boolean.TRUE).observe(loginAccountActivity, new PasswordResetResponseObserver(loginAccountActivity));
    }
}
