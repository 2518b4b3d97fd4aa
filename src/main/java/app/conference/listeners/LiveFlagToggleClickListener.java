/*
 * Flips the activity's videoEnabled flag on each click, then has the activity redraw its controls
 * to match.
 */
package app.conference.listeners;

import android.view.View;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

public final class LiveFlagToggleClickListener implements View.OnClickListener {
    public final LiveVideoConferenceActivity activity;

    public LiveFlagToggleClickListener(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.videoEnabled = !activity.videoEnabled;
        activity.updateControls();
    }
}
