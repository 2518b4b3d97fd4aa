/*
 * Follows the voucher request status on the voucher activity. It switches the loading indicator by
 * whether a request is in progress and shows the first non-empty error message in a snackbar.
 */
package app.voucher.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.voucher.VoucherActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class VoucherStateObserver implements Observer {
    public final /* synthetic */ VoucherActivity activity;

    public VoucherStateObserver(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        VoucherActivity activity = this.activity;
        RequestStatusTracker resourceStatus = (RequestStatusTracker) result;
        Objects.requireNonNull(activity);
        if (resourceStatus.isLoading()) {
            activity.hideLoading();
            return;
        }
        activity.showLoading();
        String errorMessage = resourceStatus.getFirstErrorMessage();
        // Null and empty messages both count as no error here.
        if (!TextUtils.isEmpty(errorMessage)) {
            AppUtilsKt.showSnackbar(activity, errorMessage);
        }
    }
}
