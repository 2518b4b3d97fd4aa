/*
 * Toggles fullscreen for the live conference on each click. It refreshes the control buttons first
 * and then re-lays out the remote video view for the new mode.
 */
package app.conference.listeners;

import android.view.View;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

public final class LiveStateToggleClickListener implements View.OnClickListener {
    public final LiveVideoConferenceActivity activity;

    public LiveStateToggleClickListener(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.fullscreenEnabled = !activity.fullscreenEnabled;
        activity.updateControls();
        activity.updateRemoteViewLayout();
    }
}
