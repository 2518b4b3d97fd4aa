/*
 * Stores each WebRTC conference model that LiveData delivers on the activity's view model, logging
 * the join through Timber. It only records the model and starts nothing itself.
 */
package app.conference.listeners;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.model.webrtc.WebrtcConferenceModel;

public final class WebrtcModelObserver implements Observer<WebrtcConferenceModel> {
    public final LiveVideoConferenceActivity activity;

    public WebrtcModelObserver(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(WebrtcConferenceModel model) {
        timber.log.Timber.d("onJoinLiveConference", new Object[0]);
        activity.viewModel.conferenceModel = model;
    }
}
