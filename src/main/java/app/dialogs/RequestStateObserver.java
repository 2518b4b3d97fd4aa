/*
 * Observer for a VoucherCodeDialog's request state. Every outcome ends the loading display. Only a
 * tracker that reports an error and not a success also shows a snackbar on the activity with its
 * first error message.
 */
package app.dialogs;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Handle loading and error state
 */
public final class RequestStateObserver implements androidx.lifecycle.Observer {
    public final VoucherCodeDialog fragment;

    public RequestStateObserver(VoucherCodeDialog voucherDialog) {
        this.fragment = voucherDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        VoucherCodeDialog voucherDialog = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // Success and error both call hideLoading, as does a null tracker or one that neither
        // succeeded nor failed.
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            voucherDialog.hideLoading();
        } else if (requestStatusTracker == null || !requestStatusTracker.isError()) {
            voucherDialog.hideLoading();
        } else {
            voucherDialog.hideLoading();
            String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
            // TextUtils.isEmpty treats null and an empty string alike, so a missing message also
            // falls back to network_generic_error.
            if (TextUtils.isEmpty(firstErrorMessage)) {
                firstErrorMessage = voucherDialog.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(voucherDialog.requireActivity(), firstErrorMessage);
        }
    }
}
