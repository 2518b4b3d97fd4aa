/*
 * One-shot countdown that applies the voucher when it finishes. It asks the voucher view model to
 * apply the activity's current code and observes the result with VoucherApplyObserver, tied to the
 * activity's lifecycle. Ticks do nothing.
 */
package app.voucher.ui;

import android.os.CountDownTimer;

import com.solvoto.devel.activity.voucher.VoucherActivity;

public class VoucherApplyTimer extends CountDownTimer {
    public final VoucherActivity activity;

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        VoucherActivity applyActivity = activity;
        applyActivity.viewModel.applyVoucher(applyActivity.code).observe(activity, new VoucherApplyObserver(activity));
    }

    public VoucherApplyTimer(VoucherActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
