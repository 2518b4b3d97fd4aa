/*
 * Acts on a voucher validation result for the create-account fragment. A non-empty error message
 * is shown on the host activity and signup stops there; otherwise the fragment continues its
 * signup flow.
 */
package app.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import com.solvoto.devel.activity.startup.LoginCreateAccountActivity.CreateAccountFragment;
import com.solvoto.devel.model.site.VoucherValidationResponseModel;

import java.util.Objects;

public final class VoucherValidationObserver implements Observer<VoucherValidationResponseModel> {
    public final CreateAccountFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(VoucherValidationResponseModel voucherValidationResponseModel) {
        CreateAccountFragment fragment = this.activity;
        Objects.requireNonNull(fragment);
        // A null or empty error message counts as success and calls continueSignup.
        if (!TextUtils.isEmpty(voucherValidationResponseModel.getErrorMessage())) {
            // continueSignup is not called on this branch, so signup goes on only after a later
            // result arrives with an empty message.
            AppUtilsKt.showMessage(fragment.requireActivity(), voucherValidationResponseModel.getErrorMessage());
        } else {
            fragment.continueSignup();
        }
    }

    public VoucherValidationObserver(CreateAccountFragment createAccountFragment) {
        this.activity = createAccountFragment;
    }
}
