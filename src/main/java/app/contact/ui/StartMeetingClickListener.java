/*
 * Positive-button handler for the start-meeting dialog in TopicMeetingFragment; it calls the
 * fragment's openVideoConference and ignores the button index.
 */
package app.contact.ui;

import android.content.DialogInterface;

public final class StartMeetingClickListener
implements DialogInterface.OnClickListener{
    public final TopicMeetingFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.fragment.openVideoConference();
    }

    public StartMeetingClickListener(TopicMeetingFragment topicMeetingFragment) {
        this.fragment = topicMeetingFragment;
    }
}
