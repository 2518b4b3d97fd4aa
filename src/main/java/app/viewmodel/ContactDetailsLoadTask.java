/*
 * Runnable run when contact details are reported unavailable; it logs the event and reloads the
 * data for the activity behind the callback. In order, it observes the book config LiveData, syncs
 * contact details for the activity's book and user, requests the contact topic for the activity's
 * community, and refreshes the whole book. The config observation and the sync each need a current
 * or default session from SessionManager and are skipped without one. The topic request and the
 * book refresh run either way. The callback must be a ContactDetailsControllerActivity.Callback or
 * the cast throws.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.UserSession;

import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;

public final class ContactDetailsLoadTask implements Runnable {
    public final ContactDetailsViewModel.ContactDetailsCallback callback;

    public ContactDetailsLoadTask(ContactDetailsViewModel.ContactDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ContactDetailsControllerActivity.Callback activityCallback = (ContactDetailsControllerActivity.Callback) callback;
        Object[] args = new Object[0];
        timber.log.Timber.d("onNotAvailable", args);
        ContactDetailsControllerActivity activity = activityCallback.activity;
        ContactDetailsViewModel viewModel = activity.viewModel;
        int bookId = activity.bookId;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session, data stays null and no observer is added.
        LiveData data = session != null ? viewModel.contactRepository.getBookConfigLiveData(bookId, session.getUserId()) : null;
        ContactDetailsControllerActivity owner = activityCallback.activity;
        // The observer is bound to the activity's lifecycle and forwards each config to
        // onBookConfigChanged.
        if (data != null) {
            data.observe(owner, (Observer<BookConfig>) config -> owner.onBookConfigChanged(config));
        }
        ContactDetailsControllerActivity detailsActivity = activityCallback.activity;
        ContactDetailsViewModel detailsViewModel = detailsActivity.viewModel;
        int detailsBookId = detailsActivity.bookId;
        int userId = detailsActivity.userId;
        // The session is read again here instead of reusing the one above; each step checks its
        // own read for null.
        UserSession detailsSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (detailsSession != null) {
            // Passes the contact's user id and the session user's id as separate arguments.
            detailsViewModel.contactRepository.syncContactDetails(detailsBookId, userId, detailsSession.getUserId());
        }
        ContactDetailsControllerActivity topicActivity = activityCallback.activity;
        ContactDetailsViewModel topicViewModel = topicActivity.viewModel;
        int topicBookId = topicActivity.bookId;
        int topicUserId = topicActivity.userId;
        int communityId = topicActivity.communityId;
        // The returned value is discarded, so nothing here observes the topic result.
        topicViewModel.contactDetailsRepository.getContactTopic(topicBookId, topicUserId, communityId);
        ContactDetailsControllerActivity refreshActivity = activityCallback.activity;
        ContactDetailsViewModel refreshViewModel = refreshActivity.viewModel;
        int refreshBookId = refreshActivity.bookId;
        // Sends the book id, null, a fixed string, the device name and the default time zone id;
        // the result is discarded.
        refreshViewModel.contactRepository.getBookAll(refreshBookId, null, "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId());
    }
}
