/*
 * Shows the license-acceptance screen for a site and reports acceptance back to the screen that
 * opened it. onCreate reads the site id and session id from the intent before the base onCreate
 * runs. initViews observes the cached site summary and starts a fresh fetch for it. onGetStarted
 * stores acceptance in shared preferences and returns both ids as the result. LoginAccountActivity
 * checks the same preference key before it logs in.
 */
package com.solvoto.devel.activity.startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.ActivityToolbarBinding;
import app.prefs.SharedPrefsHelper;
import app.onboarding.EulaSiteSummaryObserver;
import app.onboarding.EulaStatusObserver;
import app.util.AppUtilsKt;
import app.viewmodel.BookRepositoryViewModel;

import com.solvoto.free_retrieve_prod_0000.R;

public class EULAActivity extends BaseActivity {

    public static final int NO_SITE = 0;
    public ActivityToolbarBinding binding;
    public BookRepositoryViewModel viewModel;

    public int siteId;
    public String sessionId;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eula);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(BookRepositoryViewModel.class);
        viewModel.stateLiveData.observe(this, new EulaStatusObserver(this));

        // The cached summary is observed first, so the fetch started on the next line updates the
        // screen through the same observer.
        viewModel.repository.getCachedSiteSummary(siteId).observe(this, new EulaSiteSummaryObserver(this));
        viewModel.repository.getSiteSummary(siteId, null);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing site id falls back to NO_SITE (0). The session id may be null, as when
        // performLogin opens this screen.
        siteId = getIntent().getIntExtra("site_id", NO_SITE);
        sessionId = getIntent().getStringExtra("session_id");
        super.onCreate(savedInstanceState);
    }

    public void onGetStarted(View view) {
        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
        AppUtilsKt.requireNonNullWithMessage(preferences,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
        // apply writes the flag in the background. Once it is set, both login paths in
        // LoginAccountActivity skip this screen.
        preferences.edit().putBoolean("PREFERENCE_KEY_ACCEPTED_EULA", true).apply();
        Intent data = new Intent();
        // The extra_ keys match what LoginAccountActivity reads back for request code 2.
        data.putExtra("extra_site_id", siteId);
        data.putExtra("extra_session_id", sessionId);
        setResult(RESULT_OK, data);
        finish();
    }

    public void onEula(View view) {
        Uri uri = Uri.parse(getString(R.string.login_eula_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The resolvability check avoids launching a view intent that no installed app can handle;
        // the snackbar is shown instead.
        if (AppUtilsKt.isIntentResolvable(this, intent)) {
            startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(this, getString(R.string.error_intent_action_view_not_found));
        }
    }

    public void onPrivacyPolicy(View view) {
        Uri uri = Uri.parse(getString(R.string.login_privacy_policy_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (AppUtilsKt.isIntentResolvable(this, intent)) {
            startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(this, getString(R.string.error_intent_action_view_not_found));
        }
    }
}
