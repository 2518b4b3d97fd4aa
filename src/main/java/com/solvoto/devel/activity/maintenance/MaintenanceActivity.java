/*
 * Shows a maintenance screen built from an APIError passed in the intent under "API_ERROR", tinted
 * with the site's background colour when a site summary is known. initData inflates the layout and
 * reads the error, and updateUi relies on both being set. initViews gets the view model, observes
 * its book state, and either asks the repository for the cached summary of the current session's
 * site or calls updateUi straight away. onCheckStatus resets the repository state and asks again
 * for the same site's features. Each observer is handed this activity, so it can read and set the
 * public fields.
 */
package com.solvoto.devel.activity.maintenance;

import android.graphics.PorterDuff;
import android.view.View;

import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.error.APIError;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;

import app.viewmodel.BookDetailViewModel;
import app.base.BaseActivity;
import app.databinding.ButtonProgressBinding;
import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;
import app.maintenance.MaintenanceStateObserver;
import app.maintenance.SiteSummaryObserver;
import app.maintenance.SiteFeatureObserver;

public class MaintenanceActivity extends BaseActivity {

    public ButtonProgressBinding binding;
    public BookDetailViewModel viewModel;
    public SiteSummary siteSummary;
    public APIError apiError;

    public void onCheckStatus(View view) {
        // Clears the repository state before the features are requested again for the current
        // session's site.
        viewModel.bookRepository.resetState();
        int siteId = SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId();
        viewModel.bookRepository.getSiteFeatures(siteId, false).observe(this, new SiteFeatureObserver(this));
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(BookDetailViewModel.class);
        viewModel.bookLiveData.observe(this, new MaintenanceStateObserver(this));

        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session nothing is requested, so updateUi runs at once with siteSummary still
        // null unless an observer has already set it; only the error texts are then shown.
        if (session != null) {
            // The session manager is marked initialized only when a session was found.
            SessionManager.getInstance().initialized = true;
            viewModel.bookRepository.getCachedSiteSummary(session.getSiteId()).observe(this, new SiteSummaryObserver(this));
        } else {
            updateUi();
        }
    }

    public final void updateUi() {
        if (siteSummary != null) {
            // mutate() gives the spinner's drawable its own state, so the tint does not reach
            // other users of the same drawable; the colour string is parsed again for the button
            // ripple, whose second colour is a darkened copy.
            binding.progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    AppUtilsKt.parseHexColor(siteSummary.getBackgroundColor()), PorterDuff.Mode.SRC_IN);
            binding.button.setBackground(
                    AppUtilsKt.createRippleDrawable(
                            AppUtilsKt.parseHexColor(siteSummary.getBackgroundColor()),
                            AppUtilsKt.darkenColor(AppUtilsKt.parseHexColor(siteSummary.getBackgroundColor()))));
        } else {
            binding.titleText.setText(apiError.getMessage());
            binding.rightText.setText(apiError.getUserMessage());
        }

        // These texts are set from apiError on both branches, so apiError must be non-null
        // whenever updateUi runs.
        binding.titleText.setText(apiError.getMessage());
        binding.rightText.setText(apiError.getUserMessage());
        binding.leftText.setText(getString(R.string.maintenance_retrieve_url));
        // Here showLoading sets the progress bar to INVISIBLE, and hideLoading sets it to VISIBLE.
        showLoading();
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.maintenance_mode);
        apiError = getIntent().getParcelableExtra("API_ERROR");
    }
}
