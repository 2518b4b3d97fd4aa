package app.conference.listeners;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.database.model.CommunityTopic;

public final class CommunityTopicObserver implements Observer<CommunityTopic> {
    public final LiveVideoConferenceActivity activity;

    public CommunityTopicObserver(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks the topic request's own tracker, not bookLiveData. Only on success is the view
     * model reset and the live conference reloaded.
     */
    @Override public void onChanged(CommunityTopic topic) {
        if (activity.isRequestSuccessful(activity.viewModel.topicLiveData.getValue().statuses.get("GET_CONTACT_TOPIC"))) {
            activity.viewModel.stopConference();
            activity.loadLiveConference();
        }
    }
}
