/*
 * Runs the account-creation step of onboarding: the activity hosts one CreateAccountFragment and
 * passes it the "site_id" and "email" extras as arguments. The fragment prefills the email and
 * revalidates the four inputs after every edit to enable or disable the submit button. It also
 * observes its own SignupSurveyViewModel for the wait state, the account result, the cached site
 * summary and the signup surveys. Submitting goes through continueSignup, which either starts
 * SignupSurveyActivity and registers once the answers return in onActivityResult, or registers at
 * once without answers. registerAccount builds the request parameters, sends them with
 * addSiteUsers and observes a fresh result LiveData.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solvoto.devel.model.session.PlatformType;
import com.solvoto.devel.model.signup.SignupSurveyResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.ActivityStartupBinding;
import app.databinding.FormInputBinding;
import app.onboarding.AccountCreatedObserver;
import app.onboarding.CodeSubmitClickListener;
import app.onboarding.LoginCreateAccountResultObserver;
import app.onboarding.CreateAccountSiteObserver;
import app.onboarding.SignupSurveyObserver;
import app.onboarding.TechnicalAssistanceMenuItemClickListener;
import app.onboarding.ToggleVisibilityClickListener;
import app.request.RequestStatusCallback;
import app.util.AppUtilsKt;
import app.viewmodel.SignupSurveyViewModel;

import java.util.HashMap;

public class LoginCreateAccountActivity extends BaseActivity {

    public ActivityStartupBinding binding;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Missing extras give site 0 and a null email; both are copied into the fragment arguments
        // below.
        int siteId = getIntent().getIntExtra("site_id", 0);

        String email = getIntent().getStringExtra("email");

        // After recreation the fragment manager has already restored the fragment in the
        // container. Returning here keeps that restored instance and its state instead of stacking
        // a second fragment on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }

        Fragment fragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        args.putInt("site_id", siteId);
        args.putString("email", email);

        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);

        transaction.commit();
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_login, menu);
        MenuItem menuItem = menu.findItem(R.id.login_help);
        // The icon is mutated first so the white filter applies only to this menu item's copy of
        // the drawable.
        Drawable icon = menuItem.getIcon().mutate();

        int white = ContextCompat.getColor(this, R.color.color_white);
        icon.setColorFilter(white, PorterDuff.Mode.SRC_IN);

        menuItem.setOnMenuItemClickListener(new TechnicalAssistanceMenuItemClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Nothing is loaded at activity level; the fragment observes all the data it needs.
     */
    @Override
    public void initData() {
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public static class CreateAccountFragment extends BaseFragment {

        public int siteId;
        public String email;
        public SignupSurveyViewModel viewModel;
        public FormInputBinding binding;

        /**
         * Shared by all four inputs, so any edit rechecks the whole form, not just the changed
         * field.
         */
        public final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(isFormValid());
            }
        };

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding =
                    DataBindingUtil.inflate(inflater, R.layout.login_create_account_fragment,
                            container, false);

            return binding.getRoot();
        }

        @Override
        public void initData() {
            // Scoped to this fragment rather than the activity, so its LiveData and repositories
            // are not shared with the host activity.
            viewModel = new ViewModelProvider(this).get(SignupSurveyViewModel.class);
            // The wait state and the account result each get their own
            // LoginCreateAccountResultObserver instance.
            viewModel.waitLiveData.observe(this, new LoginCreateAccountResultObserver(this));
            viewModel.accountLiveData.observe(this, new LoginCreateAccountResultObserver(this));

            // Both queries use siteId, so it must already hold the argument value read in onCreate
            // when this runs.
            viewModel.responseRepository.getCachedSiteSummary(siteId).observe(this, new CreateAccountSiteObserver(this));
            viewModel.responseRepository.getSignupSurveys(siteId).observe(this, new SignupSurveyObserver(this));
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // getArguments() is null for a fragment built without arguments, so this line requires
            // the bundle the activity sets. A missing "site_id" key reads as 0 and a missing
            // "email" as null.
            siteId = getArguments().getInt("site_id");
            email = getArguments().getString("email");
        }

        @Override
        public void initViews() {
            binding.titleText.setOnClickListener(new ToggleVisibilityClickListener(this));
            binding.contactButton.setOnClickListener(new CodeSubmitClickListener(this));
            // The email is set before the watcher is attached, so the prefill does not run
            // validation. The button therefore stays disabled until the next edit.
            binding.input1.setText(email);
            binding.input1.addTextChangedListener(textWatcher);
            binding.input2.addTextChangedListener(textWatcher);
            binding.input3.addTextChangedListener(textWatcher);
            binding.input4.addTextChangedListener(textWatcher);
            updateSubmitButton(false);
        }

        /**
         * A survey step comes first only when the view model holds a survey response whose survey
         * is non-null. Otherwise the account is registered directly with null answers, and
         * registerAccount leaves those out of the request.
         */
        public final void continueSignup() {

            SignupSurveyResponseModel surveyResponse = viewModel.surveyResponse;
            if (surveyResponse != null && surveyResponse.getSurvey() != null) {
                FragmentActivity activity = getActivity();
                int defaultSiteId = SignupSurveyActivity.DEFAULT_SITE_ID;
                Intent intent = new Intent(activity, SignupSurveyActivity.class);
                // The survey screen loads its questions for this same site id.
                intent.putExtra("site_id", siteId);
                // The survey answers come back in onActivityResult
                startActivityForResult(intent, 50);
                AppUtilsKt.overridePendingTransitionForward(requireActivity());
            } else {
                registerAccount(null);
            }
        }

        /**
         * When enabled, the button uses the accent color with a darker ripple; when disabled, it
         * keeps the same ripple over the accent at half alpha. Focusability follows the enabled
         * flag, so a disabled button is not focusable.
         */
        public final void updateSubmitButton(boolean enabled) {
            int color = ContextCompat.getColor(requireContext(), R.color.colorAccent);

            Drawable background = enabled ? AppUtilsKt.createRippleDrawable(color, AppUtilsKt.darkenColor(color)) : AppUtilsKt.createRippleDrawable(AppUtilsKt.withHalfAlpha(color), AppUtilsKt.darkenColor(color));
            binding.contactButton.setBackground(background);
            binding.contactButton.setEnabled(enabled);
            binding.contactButton.setFocusable(enabled);
        }

        /**
         * Checks the inputs in order and returns false at the first failure: input1 must pass
         * isValidEmail, input2 and input3 must be non-empty, and input4 must be non-empty only
         * while its layout is visible. For example, with a valid email, both names filled and the
         * voucher layout hidden, the result is true even if input4 is empty.
         */
        public final boolean isFormValid() {
            boolean voucherValid = true;

            int visibility = binding.input4Layout.getVisibility();
            boolean showVoucher = visibility == View.VISIBLE;

            if (!AppUtilsKt.isValidEmail(binding.input1.getText().toString())) {
                return false;
            }

            if (TextUtils.isEmpty(binding.input2.getText().toString())) {
                return false;
            }

            if (TextUtils.isEmpty(binding.input3.getText().toString())) {
                return false;
            }

            if (showVoucher && TextUtils.isEmpty(binding.input4.getText().toString())) {
                return false;
            }

            return voucherValid;
        }

        /**
         * fullName joins input2 and input3 with one space, so "Ana" and "Lee" become "Ana Lee".
         * The voucher is sent only when its layout is visible and its text is non-empty.
         * surveyAnswers is sent only when non-empty, so a direct registration with null answers
         * omits that key.
         */
        public final void registerAccount(String surveyAnswers) {
            String fullName = binding.input2.getText().toString() + " " + binding.input3.getText().toString();
            String email = binding.input1.getText().toString();

            String voucher = null;
            int visibility = binding.input4Layout.getVisibility();
            boolean showVoucher = visibility == View.VISIBLE;
            if (showVoucher) {
                voucher = binding.input4.getText().toString();
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("fullName", fullName);
            params.put("email", email);
            // deviceUid is the Settings.Secure android_id, read through the application instance's
            // content resolver.
            params.put("deviceUid", Settings.Secure.getString(KnowledgeApp.instance.getContentResolver(), "android_id"));
            params.put("platform", PlatformType.ANDROID.name());
            if (!TextUtils.isEmpty(voucher)) {
                params.put("voucher", voucher);
            }
            if (!TextUtils.isEmpty(surveyAnswers)) {
                params.put("surveyAnswers", surveyAnswers);
            }

            BaseViewModel repository = viewModel.surveyRepository;
            MutableLiveData result = new MutableLiveData<>();
            // The callback receives the repository's view state and state LiveData together with
            // the new result LiveData. Each call creates its own result and its own
            // AccountCreatedObserver.
            KnowledgeApp.apiService.addSiteUsers(siteId, params).enqueue(new RequestStatusCallback<>("REQUEST_REGISTER_USER", repository.viewState, repository.stateLiveData, result));
            result.observe(this, new AccountCreatedObserver(this));
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Request code 50 must match the one passed to startActivityForResult in
            // continueSignup. Any result other than RESULT_OK, such as a cancelled survey,
            // registers nothing.
            if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
                String surveyAnswers = data.getStringExtra("signup_survey_answers");
                registerAccount(surveyAnswers);
            }
        }
    }
}
