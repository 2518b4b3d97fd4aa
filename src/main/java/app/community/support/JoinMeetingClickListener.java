/*
 * Dialog button handler that starts a live conference on the host fragment for the captured
 * message's author id. The dialog and button index passed in are not read.
 */
package app.community.support;

import android.content.DialogInterface;

import com.solvoto.devel.database.model.CommunityMessage;

public final class JoinMeetingClickListener implements DialogInterface.OnClickListener {
    public final ConferenceMenuFragment host;
    public final CommunityMessage message;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.host.startLiveConference(this.message.getAuthorId());
    }

    public JoinMeetingClickListener(ConferenceMenuFragment host, CommunityMessage message) {
        this.host = host;
        this.message = message;
    }
}
