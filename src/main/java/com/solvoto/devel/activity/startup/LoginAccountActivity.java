/*
 * Runs the sign-in screen and routes the user through license acceptance, site choice,
 * registration and login requests. onLogin sends the typed credentials straight to the account
 * login call. performLogin and proceedWithLogin first check the accepted-license preference; if it
 * is missing, they open EULAActivity and are called again from onActivityResult on success (codes
 * 1 and 2). When no site is known, forgot password and sign-up first open SiteEntryActivity (codes
 * 6 and 5). The fields siteId and hasPendingSite carry the chosen site between these steps and are
 * reset after registration navigation or an error dialog.
 */
package com.solvoto.devel.activity.startup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.request.RequestStatusCallback;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.databinding.ActivityLoginAccountBinding;
import app.dialogs.ForgotPasswordDialogFragment;
import app.prefs.SharedPrefsHelper;
import e.j.a.session.SessionManager;
import app.sync.AccountLoginObserver;
import app.sync.RegistrationConfigObserver;
import app.sync.SessionLoginObserver;
import app.onboarding.UserSessionObserver;
import app.onboarding.LibrarySummaryObserver;
import app.onboarding.LoginAccountCallback;
import app.onboarding.LoginResponseObserver;
import app.onboarding.LoginScrollListener;
import app.onboarding.LoginStatusObserver;
import app.onboarding.RegistrationModeObserver;
import app.onboarding.SiteSummaryLogoObserver;
import app.util.AppUtilsKt;
import app.viewmodel.AccountViewModel;

import com.solvoto.devel.model.session.PlatformType;
import com.solvoto.devel.model.site.RegistrationModeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.UUID;

public class LoginAccountActivity extends BaseActivity {

    public static final int DEFAULT_SITE = 0;
    public ActivityLoginAccountBinding binding;
    public int siteId;
    public AccountViewModel viewModel;
    public boolean hasPendingSite = false;

    /**
     * The "siteId" extra set here is the key initData reads; any value of 0 or less means no site
     * is known yet.
     */
    public static void start(Context context, int siteId) {
        Intent intent = new Intent(context, LoginAccountActivity.class);
        intent.putExtra("siteId", siteId);
        context.startActivity(intent);
    }

    /** The name the deep-link caller uses; same as start. */
    public static void launch(Context context, int siteId) {
        start(context, siteId);
    }

    @Override
    public void initViews() {
        // Each of the three live values gets its own LoginStatusObserver instance bound to this
        // activity's lifecycle.
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        viewModel.sessionsLive.observe(this, new LoginStatusObserver(this));
        viewModel.resetLive.observe(this, new LoginStatusObserver(this));
        viewModel.registrationLive.observe(this, new LoginStatusObserver(this));
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account);
        siteId = getIntent().getIntExtra("siteId", DEFAULT_SITE);
        if (AppUtilsKt.shouldUseWhiteLogo()) {
            binding.iconView.setImageResource(R.drawable.ic_logo_white);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            AppUtilsKt.showSnackbar(this, message);
        }
        // A prefilled email means an earlier session expired. The user is told so and the email
        // field is filled in for them.
        String prefilledEmail = getIntent().getStringExtra("prefilled_email");
        if (!TextUtils.isEmpty(prefilledEmail)) {
            AppUtilsKt.showSnackbar(this, getString(R.string.login_previous_session_expired));
            binding.emailInput.setText(prefilledEmail);
        }
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, new LoginScrollListener(this));
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.GONE);
        setButtonsEnabled(true);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        setButtonsEnabled(false);
    }

    /**
     * Enables or disables the submit button together with the footer, error and logo views.
     */
    public final void setButtonsEnabled(boolean b) {
        binding.submitButton.setEnabled(b);
        binding.footerView.setEnabled(b);
        binding.errorView.setEnabled(b);
        binding.logoText.setEnabled(b);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Branding and registration mode are loaded only when a site is known. This runs on every
        // resume, so a site picked through request code 5 is used when the screen returns.
        if (siteId > DEFAULT_SITE) {
            viewModel.userRepo.getCachedSiteSummary(siteId).observe(this, new SiteSummaryLogoObserver(this));
            viewModel.userRepo.getCachedSiteRegistration(siteId).observe(this, new RegistrationModeObserver(this));
            BaseViewModel userRepo = viewModel.userRepo;
            MutableLiveData registrationData = new MutableLiveData<>();
            // The callback updates the repository's view state and status stream and posts the
            // response into registrationData. RegistrationConfigObserver watches it with
            // observeForever, independent of this activity's lifecycle.
            KnowledgeApp.apiService.getRegistrationInfo(siteId).enqueue(new RequestStatusCallback<>(
                    "REQUEST_GET_SITE_REGISTRATION", userRepo.viewState, userRepo.stateLiveData, registrationData));
            registrationData.observeForever(new RegistrationConfigObserver(siteId));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 returns from license acceptance opened by performLogin and simply runs
        // performLogin again, now past the license check.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            performLogin();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Code 2 returns from EULAActivity and reads its extra_ keys. Code 4 reads plain
            // site_id and session_id keys instead. In both cases a missing site id becomes 0, and
            // the email comes from the current input.
            final String sessionId = data.getStringExtra("extra_session_id");
            final String email = binding.emailInput.getText().toString().trim();
            proceedWithLogin(data.getIntExtra("extra_site_id", 0), sessionId, email);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Code 3 loads the user's library, sending the client version, device name and default
            // time zone id.
            viewModel.siteRepo.fetchUserLibrary("9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId(), null)
                    .observe(this, new LibrarySummaryObserver(this));
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            final String sessionId = data.getStringExtra("session_id");
            final String email = binding.emailInput.getText().toString().trim();
            proceedWithLogin(data.getIntExtra("site_id", 0), sessionId, email);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // Code 5 only records the chosen site and marks it pending; sign-up proceeds through
            // later calls to onSignUp.
            siteId = data.getIntExtra("site_id", DEFAULT_SITE);
            hasPendingSite = true;
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            // Code 6 opens the forgot-password dialog straight away for the site just chosen.
            siteId = data.getIntExtra("site_id", DEFAULT_SITE);
            ForgotPasswordDialogFragment fragment = new ForgotPasswordDialogFragment();
            fragment.callback = new LoginAccountCallback(this);
            fragment.show(getSupportFragmentManager(), ForgotPasswordDialogFragment.TAG);
        }
    }

    /**
     * Without accepted license terms, it opens EULAActivity with the same site and session, and
     * request code 2 brings them back here. Otherwise it observes any stored session for this site
     * and email, records the session id as the last one, and starts the login-with-account call,
     * whose result goes to SessionLoginObserver.
     */
    public final void proceedWithLogin(int siteId, String sessionId, String email) {
        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
        AppUtilsKt.requireNonNullWithMessage(preferences,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
        boolean acceptedEula = preferences.getBoolean("PREFERENCE_KEY_ACCEPTED_EULA", false);
        if (!acceptedEula) {
            Intent intent = new Intent(LoginAccountActivity.this, EULAActivity.class);
            intent.putExtra("site_id", siteId);
            intent.putExtra("session_id", sessionId);
            LoginAccountActivity.this.startActivityForResult(intent, 2);
            LoginAccountActivity.this.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        } else {
            viewModel.findSession(siteId, email).observe(this, new UserSessionObserver(this));

            SessionManager.getInstance().lastSessionId = sessionId;
            BaseViewModel accountRepo = viewModel.passwordRepo;
            MutableLiveData loginData = new MutableLiveData<>();
            KnowledgeApp.apiService.loginWithAccount(siteId).enqueue(new RequestStatusCallback<>(
                    "REQUEST_LOGIN_WITH_ACCOUNT", accountRepo.viewState, accountRepo.stateLiveData, loginData));
            loginData.observeForever(SessionLoginObserver.INSTANCE);
        }
    }

    public void onLogin(View v) {
        boolean canLogin = false;
        // Email is checked before password, so only the first empty field gets focus and an error
        // at a time.
        if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
            binding.emailInput.requestFocus();
            binding.emailInput.setError(getString(R.string.sign_up_email_error));
        } else if (TextUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
            binding.passwordInput.requestFocus();
            binding.passwordInput.setError(getString(R.string.sign_up_password_error));
        } else {
            canLogin = true;
        }

        if (canLogin) {
            final String email = binding.emailInput.getText().toString().trim();
            final String password = binding.passwordInput.getText().toString().trim();

            HashMap<String, String> map = new HashMap<>();
            map.put("email", email);
            map.put("password", password);
            map.put("clientVersion", "9.81.5");
            map.put("platformId", String.valueOf(PlatformType.ANDROID.getId()));
            map.put("osVersion", AppUtilsKt.getDeviceName());
            // A new random device id is generated for every attempt.
            map.put("deviceUid", UUID.randomUUID().toString());
            map.put("timezone", AppUtilsKt.getDefaultTimeZoneId());
            BaseViewModel accountRepo = viewModel.passwordRepo;
            MutableLiveData loginData = new MutableLiveData<>();
            KnowledgeApp.apiService.loginAccount(map).enqueue(new RequestStatusCallback<>(
                    "REQUEST_LOGIN_ACCOUNT", accountRepo.viewState, accountRepo.stateLiveData, loginData));
            // AccountLoginObserver watches independent of the lifecycle, while
            // LoginResponseObserver is bound to this activity and also receives the typed email.
            loginData.observeForever(AccountLoginObserver.INSTANCE);
            loginData.observe(this, new LoginResponseObserver(this, email));
        }
    }

    public void onForgotPassword(View v) {
        // With a known site, the forgot-password dialog opens directly; otherwise the site is
        // chosen first and request code 6 opens the dialog afterwards.
        if (siteId > DEFAULT_SITE) {
            ForgotPasswordDialogFragment forgotPasswordDialogFragment = new ForgotPasswordDialogFragment();
            forgotPasswordDialogFragment.callback = new LoginAccountCallback(this);
            forgotPasswordDialogFragment
                    .show(getSupportFragmentManager(), ForgotPasswordDialogFragment.TAG);
        } else {
            Intent intent = new Intent(LoginAccountActivity.this, SiteEntryActivity.class);
            LoginAccountActivity.this.startActivityForResult(intent, 6);
            LoginAccountActivity.this.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
    }

    public void onSignUp(View v) {
        if (siteId > DEFAULT_SITE) {
            navigateToRegistration();
        } else {
            Intent intent = new Intent(this, SiteEntryActivity.class);
            startActivityForResult(intent, 5);
            overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
    }

    public final void navigateToRegistration() {
        // Nothing happens until the registration settings have been loaded into the view model.
        // Request-only sites go to the access-request screen and all other modes to account
        // creation, each given the site id and the untrimmed email.
        if (viewModel.registration != null) {
            Intent intent;
            if (RegistrationModeEnum.REQUEST_ONLY.getId() == viewModel.registration.getRegistrationMode()) {
                intent = new Intent(this, LoginRequestAccessActivity.class);
                intent.putExtra("site_id", siteId);
                intent.putExtra("email", binding.emailInput.getText().toString());
            } else {
                intent = new Intent(this, LoginCreateAccountActivity.class);
                intent.putExtra("site_id", siteId);
                intent.putExtra("email", binding.emailInput.getText().toString());
            }
            startActivity(intent);
            overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            // Clearing the site after leaving means the next sign-up or forgot-password tap asks
            // for a site again.
            siteId = DEFAULT_SITE;
            hasPendingSite = false;
        }
    }

    public void onNeedHelp(View v) {
        startActivity(TechnicalAssistanceActivity.createIntent(this));
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
    }

    public void onPoweredBy(View v) {
        Uri uri = Uri.parse(getString(R.string.login_powered_by_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (AppUtilsKt.isIntentResolvable(this, intent)) {
            startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(this, getString(R.string.error_intent_action_view_not_found));
        }
    }

    public final void performLogin() {
        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
        AppUtilsKt.requireNonNullWithMessage(preferences,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
        boolean acceptedEula = preferences.getBoolean("PREFERENCE_KEY_ACCEPTED_EULA", false);
        if (!acceptedEula) {
            // Site id 0 is sent with no session. Request code 1 brings the user back to
            // performLogin once they accept.
            Intent intent = new Intent(LoginAccountActivity.this, EULAActivity.class);
            intent.putExtra("site_id", 0);
            LoginAccountActivity.this.startActivityForResult(intent, 1);
            LoginAccountActivity.this.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        } else {
            // Logs in against the current siteId. The "platform" value is the enum's string form,
            // while onLogin sends "platformId" as the numeric id.
            int site = siteId;
            final String email = binding.emailInput.getText().toString().trim();
            final String password = binding.passwordInput.getText().toString().trim();
            viewModel.findSession(site, email).observe(this, new UserSessionObserver(this));
            HashMap<String, String> map = new HashMap<>();
            map.put("siteId", String.valueOf(site));
            map.put("email", email);
            map.put("password", password);
            map.put("clientVersion", "9.81.5");
            map.put("platform", String.valueOf(PlatformType.ANDROID));
            map.put("osVersion", AppUtilsKt.getDeviceName());
            map.put("deviceUid", UUID.randomUUID().toString());
            map.put("timezone", AppUtilsKt.getDefaultTimeZoneId());
            viewModel.passwordRepo.login(map);
        }
    }

    public final void showErrorDialog(String title, String message) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder errorDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, 0);
        MaterialAlertDialogBuilder params = errorDialog;
        params.setTitle(title);
        params.setMessage(message);
        errorDialog.setPositiveButton(android.R.string.ok, null).show();
        // After any error, the chosen site and pending flag are cleared, so the next attempt
        // starts without a site.
        siteId = DEFAULT_SITE;
        hasPendingSite = false;
    }
}
