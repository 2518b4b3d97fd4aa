/*
 * Runnable run when a contact's community topic is reported unavailable. It logs the event and
 * resets the state of both repositories on the activity's view model. It then observes
 * getContactTopic for the activity's book and user, using the community id from the supplied
 * ContactsConfig. The callback must be a ContactDetailsControllerActivity.Callback or the cast
 * throws.
 */
package app.viewmodel;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.database.model.ContactsConfig;

import app.contact.ui.CommunityTopicObserver;

public final class ContactDetailsCommunityTask implements Runnable {
    public final ContactDetailsViewModel.ContactDetailsCallback callback;
    public final ContactsConfig config;

    public ContactDetailsCommunityTask(ContactDetailsViewModel.ContactDetailsCallback callback, ContactsConfig contactsConfig) {
        this.callback = callback;
        this.config = contactsConfig;
    }

    @Override
    public final void run() {
        ContactDetailsViewModel.ContactDetailsCallback callback = this.callback;
        // Read before the cast; a config without a community config throws NullPointerException
        // here.
        int communityId = config.getCommunityConfig().getCommunityId();
        ContactDetailsControllerActivity.Callback activityCallback = (ContactDetailsControllerActivity.Callback) callback;
        Object[] args = new Object[0];
        timber.log.Timber.d("onCommunityTopicNotAvailable", args);
        ContactDetailsViewModel viewModel = activityCallback.activity.viewModel;
        // Both repositories are reset before the new topic request is issued below.
        viewModel.contactRepository.resetState();
        viewModel.contactDetailsRepository.resetState();
        ContactDetailsControllerActivity activity = activityCallback.activity;
        ContactDetailsViewModel topicViewModel = activity.viewModel;
        int bookId = activity.bookId;
        int userId = activity.userId;
        // Observed with the activity as lifecycle owner, so this task must run on the main thread.
        topicViewModel.contactDetailsRepository.getContactTopic(bookId, userId, communityId)
                .observe(activityCallback.activity, new CommunityTopicObserver(activityCallback));
    }
}
