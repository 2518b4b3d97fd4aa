/*
 * Hosts the book settings screen: the activity sets up the toolbar and places a SettingsFragment
 * in its container, passing the BOOK_ID extra. The fragment gets the activity-scoped
 * BookSettingsViewModel, observes its settings data and starts a background load when a session
 * exists. Location-tracking results come back through onActivityResult, which sets the switch,
 * saves the choice with updateLocationTracking and starts LocationService with a start or stop
 * action.
 */
package com.solvoto.devel.activity.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.service.LocationService;
import com.solvoto.free_retrieve_prod_0000.R;

import app.book.callbacks.BookSettingsPagingListener;
import app.book.callbacks.BookSettingsStateObserver;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ColoredButtonSwitchBinding;
import app.databinding.ToolbarScreenBinding;
import app.storage.AppExecutors;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.BookSettingsLoader;
import app.viewmodel.BookSettingsViewModel;

import java.util.HashMap;

public class BookSettingsActivity extends BaseActivity {

	public static final int defaultId = 0;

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

		Intent intent = getIntent();
		// The key is BOOK_ID in capitals; a missing extra gives 0, which is passed on to the
		// fragment unchanged.
		int bookId = intent.getIntExtra("BOOK_ID", defaultId);
		Fragment fragment = new SettingsFragment();
		Bundle args = new Bundle();
		args.putInt("BOOK_ID", bookId);
		fragment.setArguments(args);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Replaces whatever the container holds with the settings fragment.
		transaction.replace(R.id.container, fragment);
		transaction.commit();
	}

	@Override
	public void showLoading() {
		binding.progress.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		binding.progress.setVisibility(View.VISIBLE);
	}

	public static class SettingsFragment extends BaseFragment {
		public ColoredButtonSwitchBinding binding;
		public BookSettingsViewModel viewModel;
		public int bookId;

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Throws if the fragment has no arguments; in this file the activity sets them before
			// adding it.
			bookId = getArguments().getInt("BOOK_ID");
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = DataBindingUtil.inflate(inflater, R.layout.activity_title_settings, container, false);

			return binding.getRoot();
		}

		@Override
		public void initViews() {
			// Activity-scoped view model; the observer receives its updates and the loader fills
			// it in the background.
			viewModel = new ViewModelProvider(this.requireActivity()).get(BookSettingsViewModel.class);
			viewModel.settingsLiveData.observe(this, new BookSettingsStateObserver(this));

			BookSettingsPagingListener listener = new BookSettingsPagingListener(this);
			UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
			// Settings load only when a session is present.
			if (session != null) {
				AppExecutors.getInstance().diskIO.execute(
						new BookSettingsLoader(viewModel, bookId, session, listener));
			}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Request 10 asks to turn tracking on, 11 returns from the system location settings.
			// The location service is started with action 0 and stopped with action 1.
			if (Activity.RESULT_OK == resultCode && 10 == requestCode) {
				// Request 10 accepted: tracking turns on at once if location is already on;
				// otherwise the system location settings open and the outcome returns as request
				// 11, with the switch left as it was meanwhile.
				if (AppUtilsKt.isLocationEnabled(requireActivity())) {
					binding.switchView.setChecked(true);
					updateLocationTracking(true);

					requireActivity()
							.startService(LocationService.createIntent(requireActivity(), 0));
				} else {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, 11);
				}
			} else if (11 == requestCode) {
				if (AppUtilsKt.isLocationEnabled(requireActivity())) {
					binding.switchView.setChecked(true);
					updateLocationTracking(true);

					requireActivity()
							.startService(LocationService.createIntent(requireActivity(), 0));
				} else {
					binding.switchView.setChecked(false);
					updateLocationTracking(false);
				}
			} else {
				binding.switchView.setChecked(false);
				updateLocationTracking(false);

				requireActivity()
						.startService(LocationService.createIntent(requireActivity(), 1));
			}
		}

		/**
		 * Saves the flag as the string "true" or "false" under enableLocationTracking; with no
		 * session nothing is saved, though callers have already changed the switch.
		 */
		public final void updateLocationTracking(boolean checked) {
			BookSettingsViewModel model = viewModel;
			int id = bookId;
			if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
				HashMap<String, String> settings = new HashMap<>();
				settings.put("enableLocationTracking", Boolean.toString(checked));
				model.repository.updateBookUserState(id, settings);
			}
		}
	}
}
