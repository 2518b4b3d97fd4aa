/*
 * Runnable that builds an AddAnnouncementActivityModel and delivers it to a callback on the main
 * thread. The constructor captures the view model, book id, session and callback. run fetches from
 * the view model's repository the book config for that book and the session's user, then the
 * book's features. It then posts an AnnouncementModelTask to AppExecutors' main-thread executor.
 * The repository reads run on whatever thread executes this task, and only the delivery moves to
 * the main thread.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AddAnnouncementActivityModel;

import app.storage.AppExecutors;

public final class AnnouncementTask implements Runnable {
    public final AddAnnouncementViewModel.Callback callback;
    public final int bookId;
    public final AddAnnouncementViewModel repository;
    public final UserSession session;

    public AnnouncementTask(AddAnnouncementViewModel addAnnouncementViewModel,
                            final int bookId, final UserSession session,
                            final AddAnnouncementViewModel.Callback callback) {
        this.repository = addAnnouncementViewModel;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AddAnnouncementViewModel addAnnouncementViewModel = this.repository;
        int i = this.bookId;
        UserSession userSession = this.session;
        final AddAnnouncementViewModel.Callback callback = this.callback;
        AddAnnouncementActivityModel addAnnouncementActivityModel = new AddAnnouncementActivityModel();
        // The session is used without a null check, so a null session throws NullPointerException
        // before anything is fetched.
        addAnnouncementActivityModel.setBookConfig(addAnnouncementViewModel.repository.getBookConfig(
                i, userSession.getUserId()));
        addAnnouncementActivityModel.setBookFeatures(addAnnouncementViewModel.repository.getBookFeatures(
                i));
        // With a null callback the model is still built, with both repository reads made, but it
        // is never delivered.
        if (callback != null) {
            AppExecutors.getInstance().mainThread.execute(
                    new AnnouncementModelTask(callback, addAnnouncementActivityModel)
            );
        }
    }
}
