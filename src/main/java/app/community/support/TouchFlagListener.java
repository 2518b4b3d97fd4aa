/*
 * Sets the view model's busy flag on any touch of the switch, so NotificationToggleListener treats
 * the following change as made by the user.
 */
package app.community.support;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFlagListener implements View.OnTouchListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Marks the next switch change as made by the user
        this.fragment.supportViewModel.busy = true;
        // Returning false leaves the touch unconsumed, so the switch still handles it and toggles.
        return false;
    }

    public TouchFlagListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
