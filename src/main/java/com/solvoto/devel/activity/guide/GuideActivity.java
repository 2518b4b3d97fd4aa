/*
 * Reads a guide token from the launching intent, then watches site data through a SiteViewModel.
 * Site and summary updates both go to AuthStateObserver, and the cached summary for the current
 * session's site goes to ExchangeTokenObserver. Each observer is constructed with this activity.
 * initData inflates the toolbar layout and enables the up arrow.
 */
package com.solvoto.devel.activity.guide;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.databinding.CoordinatorToolbarBinding4;
import e.j.a.session.SessionManager;
import app.ui.guide.AuthStateObserver;
import app.ui.guide.ExchangeTokenObserver;
import app.viewmodel.SiteViewModel;

public class GuideActivity extends BaseActivity {

    public SiteViewModel viewModel;
    public CoordinatorToolbarBinding4 binding;

    public String guideToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read ahead of super.onCreate, so the field is set before anything the base class starts.
        guideToken = getIntent().getStringExtra("guide_token");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        viewModel.siteLiveData.observe(this, new AuthStateObserver(this));
        viewModel.summaryLiveData.observe(this, new AuthStateObserver(this));

        // Uses the current session, or the default one, to pick the site whose cached summary is
        // observed.
        int siteId = SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId();
        viewModel.siteRepository.getCachedSiteSummary(siteId)
                .observe(this, new ExchangeTokenObserver(this));
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // binding must be assigned here before showLoading or hideLoading touch its progress bar.
        binding = (CoordinatorToolbarBinding4) DataBindingUtil.setContentView(this, R.layout.base);
        setSupportActionBar(binding.toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }
}
