/*
 * Once the voucher application returns a response, the voucher activity redirects to the library
 * or the book. The response content is not read, so any emitted value, even null, triggers the
 * redirect.
 */
package app.voucher.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.voucher.VoucherActivity;
import com.solvoto.devel.model.site.ApplyVoucherResponseModel;

public final class VoucherApplyObserver implements Observer {
    public final /* synthetic */ VoucherActivity activity;

    public VoucherApplyObserver(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        VoucherActivity activity = this.activity;
        ApplyVoucherResponseModel applyVoucherResponseModel = (ApplyVoucherResponseModel) result;
        activity.redirectToLibraryOrBook();
    }
}
