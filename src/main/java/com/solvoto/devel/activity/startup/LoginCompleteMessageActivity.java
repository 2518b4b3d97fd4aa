/*
 * Shows the screen that follows a completed login for one site, chosen by the "site_id" intent
 * extra (0 when absent). The activity reads that id in onCreate. Then, in initData, it creates an
 * activity-scoped SiteSummaryViewModel and observes both its state LiveData and the cached site
 * summary for that id, handing updates to the onboarding observers. The nested fragment gets the
 * same view model instance from its activity and uses its site to show a logo. The toolbar shows
 * an up arrow and no title, and the help menu item is tinted white and given a help click
 * listener.
 */
package com.solvoto.devel.activity.startup;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ActivityStartupBinding;
import app.databinding.ImageScrollBinding;
import app.onboarding.LoginCompleteHelpMenuListener;
import app.onboarding.LoginCompleteSiteObserver;
import app.onboarding.LoginCompleteStateObserver;
import app.viewmodel.SiteSummaryViewModel;

public class LoginCompleteMessageActivity extends BaseActivity {
    /**
     * Site id used when the intent carries no "site_id" extra.
     */
    public static final int DEFAULT_SITE_ID = 0;

    public ActivityStartupBinding binding;
    public SiteSummaryViewModel viewModel;

    public int siteId = DEFAULT_SITE_ID;

    @Override
    public void initViews() {
        // Inflates the shared startup layout. binding has to be set here before showLoading or
        // hideLoading runs, since both dereference binding.progress.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Scoped to this activity, so LoginCompleteFragment, which asks the provider built on
        // requireActivity(), receives this same instance and the site it holds.
        viewModel = new ViewModelProvider(this).get(SiteSummaryViewModel.class);

        viewModel.siteStateLiveData.observe(this, new LoginCompleteStateObserver(this));

        // Observes the cached summary for the siteId read in onCreate; without the extra this is
        // DEFAULT_SITE_ID.
        viewModel.repository.getCachedSiteSummary(siteId).observe(this, new LoginCompleteSiteObserver(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent bundle = getIntent();
        // Read before super.onCreate, so siteId is already set if the base class runs
        // initData from there. Otherwise the summary would be queried for site 0.
        siteId = bundle.getIntExtra("site_id", DEFAULT_SITE_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_login, menu);
        MenuItem menuItem = menu.findItem(R.id.login_help);
        // mutate() gives this menu icon its own drawable state, so the white filter does not tint
        // other uses of the same icon resource.
        Drawable icon = menuItem.getIcon().mutate();

        int white = ContextCompat.getColor(this, R.color.color_white);
        icon.setColorFilter(white, PorterDuff.Mode.SRC_IN);

        menuItem.setOnMenuItemClickListener(new LoginCompleteHelpMenuListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the site logo. It reads viewModel.site from the shared activity model, so that site
     * must be set before initViews runs.
     */
    public static class LoginCompleteFragment extends BaseFragment {
        public ImageScrollBinding binding;
        public SiteSummaryViewModel viewModel;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            binding = DataBindingUtil.inflate(inflater, R.layout.login_complete_fragment, container, false);

            return binding.getRoot();
        }

        /**
         * Reads viewModel, which initViews assigns, so initViews has to run before this method or
         * the access fails on a null view model.
         */
        @Override
        public void initData() {
            // Site 2 shows the bundled logo instead of a remote one
            if (viewModel.site.getId() == 2) {
                binding.image.setImageResource(R.drawable.ic_logo_white);
            } else {
                // Glide loads the logo URL into the image view, with the request tied to this
                // fragment's lifecycle.
                Glide.with(this).load(viewModel.site.getLogoUrl()).into(binding.image);
            }
        }

        @Override
        public void initViews() {
            // Uses the activity's ViewModelProvider rather than the fragment's, so the site set on
            // the activity's view model is visible here.
            viewModel = new ViewModelProvider(requireActivity()).get(SiteSummaryViewModel.class);
        }
    }
}
