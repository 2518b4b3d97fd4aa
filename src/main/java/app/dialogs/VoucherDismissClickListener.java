/*
 * Click handler that only dismisses the voucher code dialog it was built with.
 */
package app.dialogs;

import android.view.View;

public final class VoucherDismissClickListener implements View.OnClickListener {
   public final VoucherCodeDialog dialog;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      dialog.dismiss();
   }

   public VoucherDismissClickListener(VoucherCodeDialog dialog) {
      this.dialog = dialog;
   }
}
