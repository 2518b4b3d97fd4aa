/*
 * Click handler for a VoucherCodeDialog that submits the dialog's voucherCode through its view
 * model. A VoucherAppliedObserver, tied to the dialog's lifecycle, then acts on the reply.
 */
package app.dialogs;

import android.view.View;

public final class ApplyVoucherListener implements View.OnClickListener {
    public final VoucherCodeDialog fragment;

    public ApplyVoucherListener(VoucherCodeDialog voucherDialog) {
        this.fragment = voucherDialog;
    }

    @Override
    public final void onClick(View view) {
        VoucherCodeDialog voucherDialog = this.fragment;
        voucherDialog.viewModel.applyVoucher(voucherDialog.voucherCode).observe(voucherDialog, new VoucherAppliedObserver(voucherDialog));
    }
}
