/*
 * Restarts the live conference when contact data arrives and the "REQUEST_GET_CONTACT_DETAILS"
 * status, read from bookLiveData's tracker, counts as successful. The conference is stopped before
 * loadLiveConference runs again.
 */
package app.conference.listeners;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.database.model.Contact;

public final class ContactObserver implements Observer<Contact> {
    public final LiveVideoConferenceActivity activity;

    public ContactObserver(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(Contact contact) {
        if (activity.isRequestSuccessful(activity.viewModel.bookLiveData.getValue().statuses.get("REQUEST_GET_CONTACT_DETAILS"))) {
            activity.viewModel.stopConference();
            activity.loadLiveConference();
        }
    }
}
