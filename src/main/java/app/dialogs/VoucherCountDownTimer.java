/*
 * Waits out the given duration, then asks the voucher repository to validate the dialog's
 * voucherCode and observes the result with the dialog as lifecycle owner. Ticks do nothing.
 */
package app.dialogs;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import app.viewmodel.VoucherViewModel;

import java.util.HashMap;

public class VoucherCountDownTimer extends CountDownTimer {

    public final VoucherCodeDialog owner;

    public VoucherCountDownTimer(VoucherCodeDialog owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        // If the dialog has been removed or detached by the time the timer ends, no validation
        // request is sent.
        if (owner.isAdded() && !owner.isDetached()) {
            VoucherViewModel viewModel = owner.viewModel;
            HashMap<String, String> params = new HashMap<>();
            params.put("code", owner.voucherCode);
            LiveData data = viewModel.repository.validateVoucher(params);
            data.observe(owner, new VoucherValidationObserver(owner));
        }

    }
}
