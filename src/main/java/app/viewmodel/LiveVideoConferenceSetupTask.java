/*
 * Gathers the book config, community topic and contact for a live video conference and posts one
 * result runnable to the main thread. The lookups run in order: book config for the session's
 * user, then topic by id, then contact for that book and user. The first one missing decides the
 * runnable: LiveVideoConferenceLoader with the book id, LiveVideoConferenceLoadTask with the
 * conference id, or VideoConferenceLoadTask with the contact id. Only when all three exist is the
 * model filled and handed to LiveVideoConferenceUpdater. Repository reads happen on the calling
 * thread.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.LiveVideoConferenceActivityModel;

import java.util.concurrent.Executor;

public final class LiveVideoConferenceSetupTask implements Runnable {
    public final LiveVideoConferenceViewModel repository;
    public final int bookId;
    public final UserSession session;
    public final LiveVideoConferenceViewModel.ConferenceCallback callback;
    public final int topicId;
    public final int conferenceId;
    public final int contactId;

    public LiveVideoConferenceSetupTask(LiveVideoConferenceViewModel repository, int bookId, UserSession session, LiveVideoConferenceViewModel.ConferenceCallback callback, int topicId, int conferenceId, int contactId) {
        this.repository = repository;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
        this.topicId = topicId;
        this.conferenceId = conferenceId;
        this.contactId = contactId;
    }

    @Override
    public final void run() {
        LiveVideoConferenceViewModel repository = this.repository;
        int bookId = this.bookId;
        UserSession session = this.session;
        LiveVideoConferenceViewModel.ConferenceCallback callback = this.callback;
        int topicId = this.topicId;
        int conferenceId = this.conferenceId;
        int contactId = this.contactId;
        LiveVideoConferenceActivityModel model = new LiveVideoConferenceActivityModel();
        // session must be non-null; its user id scopes both the book config and the contact
        // lookup.
        BookConfig bookConfig = repository.bookRepository.getBookConfig(bookId, session.getUserId());
        if (bookConfig == null) {
            // Posted directly, so this branch never reaches the shared executor call below.
            AppExecutors.getInstance().mainThread.execute(new LiveVideoConferenceLoader(callback, bookId));
        } else {
            // Topics are looked up by id alone, without book or user.
            CommunityTopic topic = repository.topicRepository.getTopicById(topicId);
            Executor executor;
            Runnable runnable;
            if (topic == null) {
                executor = AppExecutors.getInstance().mainThread;
                runnable = new LiveVideoConferenceLoadTask(callback, conferenceId);
            } else {
                // Reached only when both book config and topic exist.
                Contact contact = repository.bookRepository.getContact(bookId, contactId, session.getUserId());
                if (contact == null) {
                    executor = AppExecutors.getInstance().mainThread;
                    runnable = new VideoConferenceLoadTask(callback, contactId);
                } else {
                    // The model is filled only here, so the updater is the one runnable that
                    // receives book config, topic and contact together.
                    model.setBookConfig(bookConfig);
                    model.setTopic(topic);
                    model.setContact(contact);
                    executor = AppExecutors.getInstance().mainThread;
                    runnable = new LiveVideoConferenceUpdater(callback, model);
                }
            }
            // Both nested branches assign executor and runnable, so exactly one runnable is posted
            // on this path.
            executor.execute(runnable);
        }
    }
}
