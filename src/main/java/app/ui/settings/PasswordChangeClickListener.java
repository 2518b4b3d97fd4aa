/*
 * Checks the password form and, if it passes, sends a change-password request. Checks stop at the
 * first failing field, which gets focus and an error message. If all pass, the keyboard is hidden
 * and a multipart form is built. The form is sent through updateUser for the current site and
 * user, and PasswordChangeObserver handles the reply.
 */
package app.ui.settings;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.settings.ChangePasswordActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;

import okhttp3.MultipartBody;

public final class PasswordChangeClickListener implements View.OnClickListener {

    public final ChangePasswordActivity.ChangePasswordFragment host;

    @Override
    public final void onClick(View view) {
        boolean valid = true;
        // secondInput, sent as the current password, must not be blank after trimming.
        if (TextUtils.isEmpty(host.binding.secondInput.getText().toString().trim())) {
            valid = false;
            host.binding.secondInput.requestFocus();
            host.binding.secondInput.setError(((CharSequence) host.getString(R.string.sign_up_password_error)));
        }
        else if (TextUtils.isEmpty(host.binding.thirdInput.getText().toString().trim()) || host.binding.thirdInput.getText()
                .toString()
                .trim()
                .length() < 4) {
            valid = false;
            host.binding.thirdInput.requestFocus();
            host.binding.thirdInput.setError(((CharSequence) host.getString(R.string.sign_up_password_error)));
        }
        else {
            // The comparison is not trimmed, so "abcd " in firstInput does not match "abcd". The
            // error is placed on firstInput.
            if (!host.binding.thirdInput.getText()
                    .toString()
                    .equals(host.binding.firstInput.getText().toString())) {
                valid = false;
                host.binding.firstInput.requestFocus();
                host.binding.firstInput.setError(((CharSequence) host.getString(R.string.sign_up_password_match_error)));
            }
        }
        if (valid) {
            AppUtilsKt.hideKeyboardIfActive(host.requireActivity());
            // Both passwords are sent without trimming. Validation has already ensured each is
            // non-empty, so both form parts are always added.
            String oldPassword = host.binding.secondInput.getText().toString();
            String newPassword = host.binding.thirdInput.getText().toString();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            if (!TextUtils.isEmpty(oldPassword)) {
                formBuilder.addFormDataPart("currentPassword", oldPassword);
            }
            if (!TextUtils.isEmpty(newPassword)) {
                formBuilder.addFormDataPart("password", newPassword);
            }
            // A current session is needed here to supply the site and user ids.
            host.viewModel.repository.updateUser(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), formBuilder.build())
                    .observe(host, new PasswordChangeObserver(host));
        }
    }

    public PasswordChangeClickListener(ChangePasswordActivity.ChangePasswordFragment changePasswordFragment) {
        this.host = changePasswordFragment;
    }
}
