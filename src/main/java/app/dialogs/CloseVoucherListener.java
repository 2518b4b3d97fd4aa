package app.dialogs;

import android.view.View;

/**
 * Click listener tied to one VoucherCodeDialog; the clicked view is ignored.
 */
public final class CloseVoucherListener implements View.OnClickListener {
    public final VoucherCodeDialog fragment;

    public CloseVoucherListener(VoucherCodeDialog voucherDialog) {
        this.fragment = voucherDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
