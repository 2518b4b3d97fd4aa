/*
 * Provides the library settings form: the activity puts LibrarySettingsFragment in its container
 * and hides the progress bar at once. The fragment fills switches and labels from the current
 * session and shared preferences. The HD video and autoplay switches start from stored values and
 * pass changes to shared toggle listeners. Rows open the password and library-field screens and a
 * captions editor. Results return through onActivityResult: code 15 confirms a password change and
 * code 16 saves the chosen caption language. Three quick taps on the version label open a dialog
 * with the current site, user, email and session ids.
 */
package com.solvoto.devel.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.captions.CaptionLanguage;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.settings.AutoplayVideoToggleListener;
import app.ui.settings.ChangePasswordClickListener;
import app.ui.settings.HdVideoToggleListener;
import app.ui.settings.OpenLibraryFieldsClickListener;
import app.ui.settings.ShowEditDialogClickListener;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.SettingsFormBinding;
import app.databinding.ToolbarScreenBinding;
import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;

public class LibrarySettingsActivity extends BaseActivity {

    public static final int DEFAULT_BOOK_ID = 0;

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

        Fragment resultsFragment = new LibrarySettingsFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, resultsFragment);
        transaction.commit();
        // The progress bar is hidden straight after the transaction is committed, without waiting
        // for any load.
        hideLoading();
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    public static class LibrarySettingsFragment extends BaseFragment {

        public SettingsFormBinding binding;

        public static final int DEFAULT_BOOK_ID = 0;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.library_settings_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initViews() {

        }

        @Override
        public void initData() {
            // The summary line shows the current session's email.
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

            binding.summaryView.setText(session.getEmail());
            SwitchCompat hdVideoSwitch = binding.secondSwitch;
            SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
            // Checks that the helper's preferences exist before they are read, and the message
            // names the init call that must come first. The HD flag defaults to false.
            AppUtilsKt.checkNotNull(preferences,
                    "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
            // Each switch is set before its listener is attached, so restoring the stored value
            // does not fire the toggle listener.
            hdVideoSwitch.setChecked(preferences.getBoolean("PREFERENCE_KEY_HD_VIDEO", false));
            binding.secondSwitch.setOnCheckedChangeListener(HdVideoToggleListener.INSTANCE);
            binding.enabledSwitch.setChecked(SharedPrefsHelper.isAutoplayVideoEnabled());
            binding.enabledSwitch.setOnCheckedChangeListener(AutoplayVideoToggleListener.INSTANCE);
            binding.firstLayout.setOnClickListener(new ChangePasswordClickListener(this));
            binding.secondLayout.setOnClickListener(new OpenLibraryFieldsClickListener(this));

            // The version label comes from a fixed name and build code passed into the format
            // string.
            binding.titleView.setText(getString(R.string.account_settings_version, "9.81.5", Integer.valueOf(21051313)));

            binding.inputField.setOnClickListener(new ShowEditDialogClickListener(this));

            // The title view gets the triple-tap listener defined below.
            binding.titleView.setOnTouchListener(onTouchListener);

            String videoCaptions = SharedPrefsHelper.getVideoCaptions();

            // An empty or null stored caption value shows the captions-off label instead.
            if (!TextUtils.isEmpty(videoCaptions)) {
                binding.inputField.setText(videoCaptions);
            } else {
                binding.inputField.setText(getString(R.string.video_player_captions_off));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only RESULT_OK results for codes 15 and 16 are handled, and every result still
            // reaches super afterwards.
            if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
                AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.account_settings_password_updated));
            } else if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
                // The returned language is mapped through CaptionLanguage.findByLanguage, and that
                // match's language is stored, while the field shows the returned string as is.
                String language = data.getStringExtra("extra_language");

                String defaultCaptionLanguage = CaptionLanguage.findByLanguage(language).getLanguage();
                SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
                AppUtilsKt.checkNotNull(preferences,
                        "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                preferences.edit().putString("PREFERENCE_KEY_VIDEO_CAPTIONS", defaultCaptionLanguage).apply();

                binding.inputField.setText(language);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }

        // A triple tap shows the current session details
        public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            public Handler handler = new Handler();
            // The tap state lives in this listener instance, so it carries over between touches on
            // the title.
            public int tapCount = 0;
            public long lastTapTime = 0;
            public long touchDownTime;
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Press time, used on release to tell a tap from a long press.
                        touchDownTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null);
                        // A press held longer than the system tap timeout is not a tap and resets
                        // the count. With a 100 ms timeout, a 250 ms press sets tapCount back to
                        // 0.
                        if ((System.currentTimeMillis() - touchDownTime) > ViewConfiguration.getTapTimeout()) {
                            //it was not a tap

                            tapCount = 0;
                            lastTapTime = 0;
                            break;
                        }

                        // A tap extends the streak only if it ends within the double-tap timeout
                        // of the previous release; otherwise it starts a new streak at 1. With a
                        // 300 ms timeout, releases at 0, 200 and 450 ms give counts 1, 2 and 3,
                        // and the third opens the dialog.
                        if (tapCount > 0 && (System.currentTimeMillis() - lastTapTime) < ViewConfiguration.getDoubleTapTimeout()) {
                            tapCount += 1;
                        } else {
                            //too slow
                            tapCount = 1;
                        }
                        lastTapTime = System.currentTimeMillis();
                        // tapCount is not reset when the dialog opens, so every further quick tap
                        // while the count is 3 or more opens another dialog.
                        if (tapCount >= 3) {
                            //three times tap
                            LayoutInflater inflater = requireActivity().getLayoutInflater();
                            // Inflated with no parent, because the view is placed in a dialog.
                            View view1 = inflater.inflate(R.layout.account_settings_info_layout, null);

                            TextView siteTextView = view1.findViewById(R.id.site_id);
                            TextView userTextView = view1.findViewById(R.id.user_id);
                            TextView emailTextView = view1.findViewById(R.id.email);
                            TextView sessionTextView = view1.findViewById(R.id.session_id);

                            siteTextView.setText(String.valueOf(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId()));
                            userTextView.setText(String.valueOf(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()));
                            emailTextView.setText(SessionManager.getInstance().getCurrentSessionOrDefault().getEmail());
                            sessionTextView.setText(SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId());

                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
                            builder.setView(view1);
                            // The OK button has a null listener, so pressing it just dismisses the
                            // dialog.
                            builder.setPositiveButton(android.R.string.ok, null).show();
                        }
                        break;
                }
                // Returning true consumes every touch event, including moves and cancels, so the
                // title view does no other touch handling.
                return true;
            }
        };

    }

}
