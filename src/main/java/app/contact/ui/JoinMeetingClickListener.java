/*
 * Click listener for the join button of the live-meeting banner; a tap calls
 * TopicMeetingFragment.startVideoConference.
 */
package app.contact.ui;

import android.view.View;

public final class JoinMeetingClickListener
implements View.OnClickListener{
    public final TopicMeetingFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.startVideoConference();
    }

    public JoinMeetingClickListener(TopicMeetingFragment topicMeetingFragment) {
        this.fragment = topicMeetingFragment;
    }
}
