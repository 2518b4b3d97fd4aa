package app.ui.settings;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.settings.ChangePasswordActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;

import okhttp3.MultipartBody;

/**
 * Validates the change-password form and submits it as form fields.
 */
public final class PasswordChangeClickListener implements View.OnClickListener {

    public final ChangePasswordActivity.ChangePasswordFragment host;

    @Override
    public final void onClick(View view) {
        boolean valid = true;
        // Only the first invalid field is focused and flagged, checked in the order current, new,
        // confirmation.
        if (TextUtils.isEmpty(host.binding.currentPasswordText.getText().toString().trim())) {
            valid = false;
            host.binding.currentPasswordText.requestFocus();
            host.binding.currentPasswordText.setError(((CharSequence) host.getString(R.string.sign_up_password_error)));
        }
        else if (TextUtils.isEmpty(host.binding.newPasswordText.getText().toString().trim()) || host.binding.newPasswordText.getText()
                .toString()
                .trim()
                .length() < 4) {
            valid = false;
            host.binding.newPasswordText.requestFocus();
            host.binding.newPasswordText.setError(((CharSequence) host.getString(R.string.sign_up_password_error)));
        }
        else {
            // The match check compares untrimmed text, so a trailing space in only one of the two
            // fields fails it.
            if (!host.binding.newPasswordText.getText()
                    .toString()
                    .equals(host.binding.confirmPasswordText.getText().toString())) {
                valid = false;
                host.binding.confirmPasswordText.requestFocus();
                host.binding.confirmPasswordText.setError(((CharSequence) host.getString(R.string.sign_up_password_match_error)));
            }
        }
        if (valid) {
            AppUtilsKt.hideKeyboardIfActive(host.requireActivity());
            // The submitted passwords are the untrimmed text, not the trimmed values checked
            // above.
            String oldPassword = host.binding.currentPasswordText.getText().toString();
            String newPassword = host.binding.newPasswordText.getText().toString();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            if (!TextUtils.isEmpty(oldPassword)) {
                formBuilder.addFormDataPart("currentPassword", oldPassword);
            }
            if (!TextUtils.isEmpty(newPassword)) {
                formBuilder.addFormDataPart("password", newPassword);
            }
            host.viewModel.repository.updatePassword(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), formBuilder.build())
                    .observe(host, new PasswordChangeObserver(host));
        }
    }

    public PasswordChangeClickListener(ChangePasswordActivity.ChangePasswordFragment changePasswordFragment) {
        this.host = changePasswordFragment;
    }
}
