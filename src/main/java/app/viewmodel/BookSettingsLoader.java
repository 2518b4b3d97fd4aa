/*
 * Loads the book config and the user's book state for one book into a BookSettingsActivityModel.
 * If a callback was given, it then posts a BookSettingsBinder with that model to the main thread.
 * The session must be non-null.
 */
package app.viewmodel;

import app.storage.AppExecutors;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BookSettingsActivityModel;

public final class BookSettingsLoader implements Runnable {

    public final BookSettingsViewModel service;
    public final int bookId;
    public final UserSession session;
    public final BookSettingsViewModel.Callback callback;

    public BookSettingsLoader(BookSettingsViewModel service, int bookId, UserSession session, BookSettingsViewModel.Callback callback) {
        super();
        this.service = service;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BookSettingsViewModel service = this.service;
        int bookId = this.bookId;
        UserSession session = this.session;
        BookSettingsViewModel.Callback callback = this.callback;

        BookSettingsActivityModel settingsModel = new BookSettingsActivityModel();

        // getBookConfig takes the book id first, while getBookUserState takes the user id first.
        settingsModel.setBookConfig(service.repository.getBookConfig(bookId, session.getUserId()));
        settingsModel.setBookUserState(service.repository.getBookUserState(session.getUserId(),
                bookId));

        // With a null callback, the model is still built and then discarded.
        if (callback != null) {
            AppExecutors.getInstance().mainThread.execute(
                    new BookSettingsBinder(callback, settingsModel)
            );
        }
    }
}
