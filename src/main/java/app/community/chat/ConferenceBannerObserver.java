/*
 * Turns a topic update into a join-conference banner on the chat fragment. When the topic's
 * conference is in progress, the banner shows the join text and button strings, with a
 * VideoConferenceClickListener as its action.
 */
package app.community.chat;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class ConferenceBannerObserver implements Observer {
    public final ChatMessagesFragment chatFragment;

    public ConferenceBannerObserver(ChatMessagesFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onChanged(Object t) {
        final CommunityTopicModel model = (CommunityTopicModel) t;
        final ChatMessagesFragment fragment = this.chatFragment;
        // A null model, a topic without a conference or a conference not in progress changes
        // nothing. This observer never hides a banner that is already shown.
        if (model != null && model.getConference() != null && model.getConference().isConferenceInProgress()) {
            fragment.showJoinConferenceBanner(fragment.getString(R.string.community_topic_meeting_join_text),
                    fragment.getString(R.string.community_topic_meeting_join_button),
                    true,
                    new VideoConferenceClickListener(fragment));
        }
    }
}
