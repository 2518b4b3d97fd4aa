/*
 * Lets the user type a site address and look up its summary. A text watcher enables the action
 * button only while the input is non-empty. next turns the input into a domain, resets both feed
 * repositories and observes getSiteSummary for that domain with SiteSummaryObserver. initData
 * creates the activity's UserFeedViewModel and sends its feed LiveData to SiteEntryStateObserver.
 * initViews sets the colors, the title, the initially disabled button and a keyboard visibility
 * listener.
 */
package com.solvoto.devel.activity.startup;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.CardFormBinding;
import app.onboarding.SiteEntryScrollListener;
import app.onboarding.SiteEntryStateObserver;
import app.onboarding.SiteSummaryObserver;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import app.viewmodel.UserFeedViewModel;

public class SiteEntryActivity extends BaseActivity {

    public CardFormBinding binding;
    public UserFeedViewModel viewModel;

    public RequestStatusTracker siteStore;

    public SiteSummaryModel siteSummary;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text enables the button, including text made only of spaces.
            if (!TextUtils.isEmpty(binding.inputField.getText().toString())) {
                updateNextButton(true);
            } else {
                updateNextButton(false);
            }
        }
    };

    /**
     * Disabled shows the accent at half alpha instead of full strength; the ripple color stays the
     * same, and the enabled flag follows the argument.
     */
    public final void updateNextButton(boolean enabled) {
        int white = ContextCompat.getColor(this, R.color.colorAccent);

        int color = enabled ? white : AppUtilsKt.withHalfAlpha(white);

        int black = ContextCompat.getColor(this, R.color.md_green_900);

        binding.actionButton.setBackground(AppUtilsKt.createRippleDrawable(color, black));
        binding.actionButton.setEnabled(enabled);
    }

    public void next(View view) {
        // Removes every occurrence of the login_site_url_sub_domain string, so entering the full
        // address or only the name yields the same domain.
        String domain = binding.inputField.getText().toString().replace(getString(R.string.login_site_url_sub_domain), "");

        binding.descriptionView.setVisibility(View.INVISIBLE);
        AppUtilsKt.hideKeyboardIfFocused(this);

        // Both feed repositories are reset before each lookup, so a repeated tap starts from a
        // reset state in each.
        viewModel.feedRepository.resetState();
        viewModel.feedRepositoryV3.resetState();
        // Only the domain is given; the first argument is passed as null.
        viewModel.feedRepository.getSiteSummary(null, domain)
                .observe(this, new SiteSummaryObserver(this));
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserFeedViewModel.class);
        viewModel.feedLiveData.observe(this, new SiteEntryStateObserver(this));
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_site);

        int white = ContextCompat.getColor(this, R.color.colorAccent);

        int color = ContextCompat.getColor(this, R.color.md_green_900);

        binding.actionButton.setBackground(AppUtilsKt.createRippleDrawable(white, color));

        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.md_green_900), PorterDuff.Mode.SRC_IN);

        binding.titleView.setText(".sites.example");

        binding.scrollView.setScrollBarColor(ContextCompat.getColor(this, R.color.colorAccent));

        // Starts disabled because the watcher, attached on the next line, has not seen any input
        // yet.
        updateNextButton(false);

        binding.inputField.addTextChangedListener(textWatcher);

        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, new SiteEntryScrollListener(this));
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }
}
