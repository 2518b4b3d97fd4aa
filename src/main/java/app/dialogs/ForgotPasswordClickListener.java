/*
 * Handles the forgot-password dialog's submit button. An e-mail that fails validation puts an
 * error on the input field and keeps the dialog open. A valid one is stored on the login screen's
 * view model, a password reset request is started, and its result is observed by the login
 * activity. After that the keyboard is closed and the dialog dismissed.
 */
package app.dialogs;

import android.view.View;

import app.onboarding.LoginAccountCallback;
import app.onboarding.PasswordResetResponseObserver;
import app.util.AppUtilsKt;
import app.viewmodel.AccountViewModel;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.free_retrieve_prod_0000.R;

public final class ForgotPasswordClickListener implements View.OnClickListener {
   public final ForgotPasswordDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      ForgotPasswordDialogFragment fragment = this.fragment;
      String email = fragment.binding.toolbarBinding.inputField.getText().toString();
      if (!AppUtilsKt.isValidEmail(email)) {
         fragment.binding.toolbarBinding.inputField.setError(fragment.getString(R.string.forgot_password_email_error));
      } else {
         // With no callback set, no request is made, but the dialog still closes.
         ForgotPasswordDialogFragment.ForgotPasswordCallback listener = fragment.callback;
         if (listener != null) {
            // the login screen requests the password reset for the entered e-mail
            LoginAccountActivity activity = ((LoginAccountCallback) listener).activity;
            AccountViewModel viewModel = activity.viewModel;
            // The address is saved on the view model before the request is started.
            viewModel.pendingEmail = email;
            // The activity, not the dialog, is the lifecycle owner, so the observer stays active
            // after the dialog is dismissed two lines later.
            viewModel.requestPasswordReset(activity.siteId, email, null).observe(activity, new PasswordResetResponseObserver(activity));
         }
         fragment.closeKeyboardAndDismiss();
      }
   }

   public ForgotPasswordClickListener(ForgotPasswordDialogFragment fragment) {
      this.fragment = fragment;
   }
}
