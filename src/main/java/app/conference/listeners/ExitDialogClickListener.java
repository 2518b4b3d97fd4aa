/*
 * Routes the dialog's OK press to the activity's back handling, whatever button index is passed.
 */
package app.conference.listeners;

import android.content.DialogInterface;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveVideoConferenceActivity activity;

    public ExitDialogClickListener(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(DialogInterface d, int w) {
        activity.onBackPressed();
    }
}
