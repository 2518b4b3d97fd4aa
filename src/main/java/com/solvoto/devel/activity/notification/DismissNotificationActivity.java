/*
 * Stops the ringtone and cancels the notification whose id comes in the "notification_id" extra,
 * then closes without showing any layout. The four BaseActivity hooks are left empty.
 */
package com.solvoto.devel.activity.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import app.base.BaseActivity;
import e.j.a.session.RingtonePlayer;

public class DismissNotificationActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RingtonePlayer.getInstance(this).stop();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // With no extra the id falls back to -1; finish is only reached when the
            // NotificationManager is obtained.
            notificationManager.cancel(getIntent().getIntExtra("notification_id", -1));
            finish();
        }
    }
}
