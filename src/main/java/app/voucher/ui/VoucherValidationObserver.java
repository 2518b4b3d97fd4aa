/*
 * Handles the voucher validation response. The books it lists are stored on the view model, and
 * then the screen either moves on to applying the voucher or shows the error.
 */
package app.voucher.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.voucher.VoucherActivity;
import com.solvoto.devel.model.site.VoucherValidationResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.viewmodel.VoucherViewModel;

public final class VoucherValidationObserver implements Observer {
    public final /* synthetic */ VoucherActivity activity;

    public VoucherValidationObserver(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        VoucherActivity activity = this.activity;
        VoucherValidationResponseModel voucherValidationResponseModel = (VoucherValidationResponseModel) result;
        VoucherViewModel voucherViewModel = activity.viewModel;
        voucherViewModel.voucherBooks = voucherValidationResponseModel.getBooks();
        // A null or empty error message means the code is valid. The repository state is reset,
        // and the title changes to the applying header. A VoucherApplyTimer of 3000 ms, with a
        // single 3000 ms interval, then fires its onFinish about three seconds later.
        if (TextUtils.isEmpty(voucherValidationResponseModel.getErrorMessage())) {
            activity.viewModel.repository.resetState();
            activity.binding.titleView.setText(activity.getString(R.string.voucher_applying_header));
            // The new timer replaces whatever countDownTimer the activity held, so the activity
            // keeps a handle to the apply step.
            activity.countDownTimer = new VoucherApplyTimer(activity, 3000, 3000);
            activity.countDownTimer.start();
            return;
        }
        activity.binding.titleView.setText(activity.getString(R.string.voucher_validation_header_error));
        activity.binding.subtitleView.setText(voucherValidationResponseModel.getErrorMessage());
    }
}
