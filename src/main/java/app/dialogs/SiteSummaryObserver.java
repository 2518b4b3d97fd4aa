/*
 * When the site summary arrives, it is stored on the voucher dialog's view model. A
 * VoucherCountDownTimer is then started with 3000 ms for both arguments, and the value returned by
 * start is kept on the dialog.
 */
package app.dialogs;

import com.solvoto.devel.database.model.SiteSummary;

public final class SiteSummaryObserver implements androidx.lifecycle.Observer {
   public final VoucherCodeDialog dialog;

   @Override
   public final void onChanged(Object value) {
      VoucherCodeDialog dialog = this.dialog;
      SiteSummary summary = (SiteSummary) value;
      dialog.viewModel.siteSummary = summary;
      // This runs on every emission, so each new summary starts another timer, and the reference
      // is replaced.
      dialog.countDownTimer = new VoucherCountDownTimer(dialog, 3000L, 3000L).start();
   }

   public SiteSummaryObserver(VoucherCodeDialog dialog) {
      this.dialog = dialog;
   }
}
