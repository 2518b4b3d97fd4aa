/*
 * Handles the submit tap on the account-creation form, hiding the keyboard and then either
 * continuing sign-up at once or first validating an entered code. A code is checked only when the
 * fourth input's layout is visible and its text is non-empty; otherwise continueSignup runs
 * directly. The check sends the code to the site's voucher endpoint through a
 * RequestStatusCallback that reports into the survey view model's repository state. The result
 * reaches VoucherValidationObserver through a new LiveData bound to the fragment's lifecycle.
 */
package app.onboarding;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.startup.LoginCreateAccountActivity;

import androidx.lifecycle.MutableLiveData;

import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import app.util.AppUtilsKt;
import app.viewmodel.SignupSurveyViewModel;

import java.util.HashMap;
import java.util.Objects;

public final class CodeSubmitClickListener implements View.OnClickListener {
    public final LoginCreateAccountActivity.CreateAccountFragment fragment;

    public CodeSubmitClickListener(LoginCreateAccountActivity.CreateAccountFragment createAccountFragment) {
        this.fragment = createAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginCreateAccountActivity.CreateAccountFragment createAccountFragment = this.fragment;
        // A disabled button makes the whole tap a no-op, so no request or navigation starts.
        if (createAccountFragment.binding.contactButton.isEnabled()) {
            AppUtilsKt.hideKeyboardIfFocused(createAccountFragment.requireActivity());
            boolean z = false;
            // 0 is View.VISIBLE; a hidden or gone code field counts as no code even if text
            // remains in it.
            if (createAccountFragment.binding.input4Layout.getVisibility() == 0) {
                z = true;
            }
            if (!z || TextUtils.isEmpty(createAccountFragment.binding.input4.getText().toString())) {
                createAccountFragment.continueSignup();
                return;
            }
            SignupSurveyViewModel signupSurveyViewModel = createAccountFragment.viewModel;
            String obj = createAccountFragment.binding.input4.getText().toString();
            Objects.requireNonNull(signupSurveyViewModel);
            // The map carries a single "code" entry holding the field's raw, untrimmed text.
            HashMap hashMap = new HashMap();
            hashMap.put("code", obj);
            // Checked against the site being joined: there is no session yet at sign-up.
            MutableLiveData validation = new MutableLiveData<>();
            KnowledgeApp.apiService.validateVoucher(createAccountFragment.siteId, hashMap).enqueue(new RequestStatusCallback<>("REQUEST_VALIDATE_VOUCHER",
                    signupSurveyViewModel.responseRepository.viewState, signupSurveyViewModel.responseRepository.stateLiveData, validation));
            // Each tap gets a fresh LiveData and its own observer, and LiveData only delivers
            // while the fragment is at least started.
            validation.observe(createAccountFragment, new VoucherValidationObserver(createAccountFragment));
        }
    }
}
