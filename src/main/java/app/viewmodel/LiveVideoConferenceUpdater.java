/*
 * Applies a loaded conference model to its screen. It stores the model in the view model, shows a
 * loading message with the contact's full name, then refreshes the controls and the remote view
 * layout.
 */
package app.viewmodel;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.model.ui.LiveVideoConferenceActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class LiveVideoConferenceUpdater implements Runnable {
  public final LiveVideoConferenceViewModel.ConferenceCallback callback;
  public final LiveVideoConferenceActivityModel model;

  @Override
  public void run() {
    LiveVideoConferenceActivity activity =
            ((LiveVideoConferenceActivity.ConferenceListener) callback).activity;
    activity.viewModel.liveVideoModel = model;
    // The model's contact and that contact's user must be non-null, or building the message
    // throws.
    activity.binding.labelB
            .setText(activity.getString(R.string.community_topic_live_meeting_loading_message,
                                        model.getContact()
                                             .getUser()
                                             .getFullName()));
    // These two calls run after the model is stored, so it is already in the view model when they
    // run.
    activity.updateControls();
    activity.updateRemoteViewLayout();
  }

  public LiveVideoConferenceUpdater(LiveVideoConferenceViewModel.ConferenceCallback callback,
                                    LiveVideoConferenceActivityModel model) {
    this.callback = callback;
    this.model = model;
  }
}
