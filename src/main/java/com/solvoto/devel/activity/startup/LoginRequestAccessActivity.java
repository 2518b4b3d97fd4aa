/*
 * Runs the request-access step of onboarding. The activity places a RequestAccessFragment in its
 * container and passes it the "site_id" and "email" extras as arguments. The fragment prefills the
 * email and rechecks the email, password and confirmation inputs after every edit to enable or
 * disable the submit button; clicks go to RegisterClickListener. It also observes a
 * fragment-scoped BookLoadViewModel for the wait state and for the cached site summary and cached
 * site registration of its site id. The activity itself handles the toolbar, the help menu and the
 * progress indicator.
 */
package com.solvoto.devel.activity.startup;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ActivityStartupBinding;
import app.databinding.LoginFormBinding;
import app.onboarding.LoginRequestSummaryObserver;
import app.onboarding.LoginTechAssistanceMenuListener;
import app.onboarding.RegisterClickListener;
import app.onboarding.RegistrationIntroObserver;
import app.onboarding.RequestAccessResultObserver;
import app.util.AppUtilsKt;
import app.viewmodel.BookLoadViewModel;

public class LoginRequestAccessActivity extends BaseActivity {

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

        // A missing extra gives site 0, and a missing email gives null; both go into the fragment
        // arguments.
        int siteId = getIntent().getIntExtra("site_id", 0);

        String email = getIntent().getStringExtra("email");

        Fragment fragment = new RequestAccessFragment();
        Bundle args = new Bundle();
        args.putInt("site_id", siteId);
        args.putString("email", email);

        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is already in the container, so only this new fragment
        // remains there.
        transaction.replace(R.id.container, fragment);

        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_login, menu);
        MenuItem menuItem = menu.findItem(R.id.login_help);
        Drawable icon = menuItem.getIcon().mutate();

        int white = ContextCompat.getColor(this, R.color.color_white);
        icon.setColorFilter(white, PorterDuff.Mode.SRC_IN);

        // The tinted help item passes taps to LoginTechAssistanceMenuListener together with this
        // activity.
        menuItem.setOnMenuItemClickListener(new LoginTechAssistanceMenuListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * No activity-level data is loaded; the fragment observes everything it needs.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    public static class RequestAccessFragment extends BaseFragment {

        public int siteId;
        public String email;
        public LoginFormBinding binding;
        public BookLoadViewModel viewModel;

        /**
         * Enables the submit button only when the email passes isValidEmail and both the password
         * and confirmation fields are non-empty. For example, a valid email with an empty
         * confirmation keeps the button disabled.
         */
        public TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (AppUtilsKt.isValidEmail(binding.emailInput.getText().toString()) &&
                        !TextUtils.isEmpty(binding.passwordInput.getText().toString()) &&
                        !TextUtils.isEmpty(binding.confirmInput.getText().toString())) {
                    updateSubmitButton(true);
                } else {
                    updateSubmitButton(false);
                }
            }
        };

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding =
                    DataBindingUtil.inflate(inflater, R.layout.login_request_access_fragment,
                            container, false);

            return binding.getRoot();
        }

        @Override
        public void initData() {
            // Scoped to this fragment, so the observers below are tied to this fragment and its
            // lifecycle.
            viewModel = new ViewModelProvider(this).get(BookLoadViewModel.class);
            viewModel.waitLiveData.observe(this, new RequestAccessResultObserver(this));

            // Both cached lookups use siteId, which onCreate reads from the arguments, and each
            // result goes to its own onboarding observer.
            viewModel.bookRepository.getCachedSiteSummary(siteId).observe(this, new LoginRequestSummaryObserver(this));
            viewModel.bookRepository.getCachedSiteRegistration(siteId).observe(this, new RegistrationIntroObserver(this));
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Requires the arguments bundle set by the activity; a missing "site_id" reads as 0
            // and a missing "email" as null.
            siteId = getArguments().getInt("site_id");
            email = getArguments().getString("email");
        }

        @Override
        public void initViews() {
            binding.submitButton.setOnClickListener(new RegisterClickListener(this));
            // The email is set before the watchers are attached, so prefilling it does not run the
            // check in textWatcher.
            binding.emailInput.setText(email);

            binding.emailInput.addTextChangedListener(textWatcher);
            binding.passwordInput.addTextChangedListener(textWatcher);
            binding.confirmInput.addTextChangedListener(textWatcher);
        }

        /**
         * Enabled shows the accent color and disabled shows it at half alpha. Both use a darker
         * accent ripple, and focusability follows the enabled flag.
         */
        public final void updateSubmitButton(boolean enabled) {
            int color = ContextCompat.getColor(requireContext(), R.color.colorAccent);

            Drawable background = enabled ? AppUtilsKt.createRippleDrawable(color, AppUtilsKt.darkenColor(color)) : AppUtilsKt.createRippleDrawable(AppUtilsKt.withHalfAlpha(color), AppUtilsKt.darkenColor(color));
            binding.submitButton.setBackground(background);
            binding.submitButton.setEnabled(enabled);
            binding.submitButton.setFocusable(enabled);
        }
    }
}
