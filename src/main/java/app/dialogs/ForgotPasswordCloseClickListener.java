/*
 * Click handler that closes the forgot-password dialog, hiding the keyboard, without sending any
 * request.
 */
package app.dialogs;

import android.view.View;

public final class ForgotPasswordCloseClickListener implements View.OnClickListener {
   public final ForgotPasswordDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      fragment.closeKeyboardAndDismiss();
   }

   public ForgotPasswordCloseClickListener(ForgotPasswordDialogFragment fragment) {
      this.fragment = fragment;
   }
}
