/*
 * Marks a touch on the notification switch, so that NotificationCheckListener sends the check
 * change it causes.
 */
package app.contact.ui;

import android.view.MotionEvent;
import android.view.View;

public final class SettingsTouchListener
implements View.OnTouchListener{
    public final ContactSettingsFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Marks the next check change as made by the user
        this.fragment.settingsViewModel.loading = true;
        // Returns false so the switch still receives the touch and toggles.
        return false;
    }

    public SettingsTouchListener(ContactSettingsFragment contactSettingsFragment) {
        this.fragment = contactSettingsFragment;
    }
}
