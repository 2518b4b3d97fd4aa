package app.dialogs;

import android.view.View;

/**
 * Click listener tied to one VoucherDialog; the clicked view is ignored.
 */
public final class CloseVoucherListener implements View.OnClickListener {
    public final VoucherDialog fragment;

    public CloseVoucherListener(VoucherDialog voucherDialog) {
        this.fragment = voucherDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.A(false, false);
    }
}
