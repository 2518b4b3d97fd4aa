package app.dialogs;

import android.view.View;

public final class ApplyVoucherListener implements View.OnClickListener {
    public final VoucherDialog fragment;

    public ApplyVoucherListener(VoucherDialog voucherDialog) {
        this.fragment = voucherDialog;
    }

    @Override
    public final void onClick(View view) {
        VoucherDialog voucherDialog = this.fragment;
        // Sends the voucherCode held at click time; the response is handled by
        // VoucherAppliedObserver.
        voucherDialog.viewModel.applyVoucher(voucherDialog.voucherCode).e(voucherDialog, new VoucherAppliedObserver(voucherDialog));
    }
}
