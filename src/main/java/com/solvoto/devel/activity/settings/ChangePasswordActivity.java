/*
 * Provides a password change form: the activity sets up a titled, up-enabled toolbar and puts
 * ChangePasswordFragment in its container. The fragment wires the submit button to a click
 * listener and observes itemsLiveData of a fragment-scoped ListingViewModel through
 * PasswordStatusObserver. The view model is obtained in initViews and the button is wired in
 * initData.
 */
package com.solvoto.devel.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.settings.PasswordChangeClickListener;
import app.ui.settings.PasswordStatusObserver;
import app.viewmodel.ListingViewModel;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ChangePasswordFragmentBinding;
import app.databinding.ToolbarScreenBinding;

public class ChangePasswordActivity extends BaseActivity {

    public static final int DEFAULT_BOOK_ID = 0;

    /**
     * Assigned in initData, and showLoading and hideLoading use it.
     */
    public ToolbarScreenBinding binding;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // replace swaps out whatever occupies the container, and a new fragment is created on each
        // initData call.
        Fragment resultsFragment = new ChangePasswordFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, resultsFragment);
        transaction.commit();
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    public static class ChangePasswordFragment extends BaseFragment {

        public ChangePasswordFragmentBinding binding;

        public ListingViewModel viewModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // Scoped to this fragment, so it lives as long as the fragment rather than the
            // activity.
            viewModel = new ViewModelProvider(this).get(ListingViewModel.class);

            viewModel.itemsLiveData.observe(this, new PasswordStatusObserver(this));
        }

        @Override
        public void initData() {
            // Uses binding, which onCreateView assigns.
            binding.submitButton.setOnClickListener(new PasswordChangeClickListener(this));
        }

    }

}
