/*
 * Asks for confirmation before leaving a live meeting. Each click shows an alert dialog whose OK
 * button hands off to ExitDialogClickListener. Cancel is given a null listener, so it only
 * dismisses the dialog and the meeting continues.
 */
package app.conference.listeners;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

public final class EndMeetingClickListener implements View.OnClickListener {
    public final LiveVideoConferenceActivity activity;

    public EndMeetingClickListener(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
        builder.setTitle(R.string.community_topic_live_meeting_end_title);
        builder.setMessage(R.string.community_topic_live_meeting_end_message);
        builder.setPositiveButton(android.R.string.ok, new ExitDialogClickListener(activity));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
