/*
 * Dialog button handler that starts the fragment's video conference, whichever button index it is
 * given.
 */
package app.contact.ui;

import android.content.DialogInterface;

public final class JoinMeetingDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ TopicMeetingFragment fragment;

    public JoinMeetingDialogListener(TopicMeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.fragment.startVideoConference();
    }
}
