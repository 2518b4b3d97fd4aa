/*
 * Flips the activity's audioEnabled flag on each click and has the activity redraw its controls
 * from the new state.
 */
package app.conference.listeners;

import android.view.View;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

public final class AudioToggleClickListener implements View.OnClickListener {
    public final LiveVideoConferenceActivity activity;

    public AudioToggleClickListener(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.audioEnabled = !activity.audioEnabled;
        activity.updateControls();
    }
}
