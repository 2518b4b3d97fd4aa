/*
 * Touch listener on the notification switch that sets the settings view model's isEmpty flag on
 * any touch, then returns false so the switch still handles the event itself.
 */
package app.community.chat;

import android.view.MotionEvent;
import android.view.View;

public final class NotificationTouchListener implements View.OnTouchListener {
    public final TopicSettingsFragment fragment;

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        fragment.settingsViewModel.isEmpty = true;
        return false;
    }

    public NotificationTouchListener(final TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
