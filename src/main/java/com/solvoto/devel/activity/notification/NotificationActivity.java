/*
 * Handles a tap on a notification. onCreate keeps the "json" extra, stops the ringtone and cancels
 * the notification by its id, while initData shows a layout with the progress bar visible.
 * initViews creates the view model and schedules NotificationOpenRunnable, built with this
 * activity, to run 1000 ms later. onDestroy removes that callback so it does not run after the
 * activity is destroyed.
 */
package com.solvoto.devel.activity.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.solvoto.devel.model.notifications.BaseNotificationModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.NotificationViewModel;
import app.base.BaseActivity;
import app.databinding.ProgressRowBinding;
import app.notification.NotificationOpenRunnable;
import e.j.a.session.RingtonePlayer;

public class NotificationActivity extends BaseActivity {

    public ProgressRowBinding binding;
    public NotificationViewModel viewModel;
    public BaseNotificationModel notificationModel;
    public final Runnable delayedTask = new NotificationOpenRunnable(this);
    private Handler handler;
    public String json;
    
    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        handler = new Handler();
        // A no-argument Handler posts to the looper of the thread that creates it, here the main
        // thread.
        handler.postDelayed(delayedTask, 1000);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_linking);
        // hideLoading makes the bar VISIBLE, so the spinner shows while the delayed task waits.
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set for anything that call triggers.
        json = getIntent().getStringExtra("json");
        super.onCreate(savedInstanceState);

        RingtonePlayer.getInstance(this).stop();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(getIntent().getIntExtra("notification_id", -1));
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(delayedTask);
        }
        super.onDestroy();
    }
}
