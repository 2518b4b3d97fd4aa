/*
 * Countdown that validates the voucher when it finishes. It sends the activity's voucher code to
 * the repository and hands the result to VoucherValidationObserver, which starts the apply step on
 * success. Ticks are ignored.
 */
package app.voucher.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.voucher.VoucherActivity;

import app.viewmodel.VoucherViewModel;

import java.util.HashMap;
import java.util.Objects;

public class VoucherLookupTimer extends CountDownTimer {
    public final VoucherActivity activity;

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        VoucherActivity lookupActivity = activity;
        VoucherViewModel viewModel = lookupActivity.viewModel;
        String code = lookupActivity.code;
        Objects.requireNonNull(viewModel);
        HashMap<String, String> map = new HashMap<>();
        // The request body is a single entry keyed code. The code is read at finish time, so edits
        // made during the countdown are included.
        map.put("code", code);
        LiveData data = viewModel.repository.validateVoucher(map);
        data.observe(activity, new VoucherValidationObserver(activity));
    }

    public VoucherLookupTimer(VoucherActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
