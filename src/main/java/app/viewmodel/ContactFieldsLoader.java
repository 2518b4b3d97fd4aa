/*
 * Builds an UpdateContactFieldsActivityModel with the user's book state and profile config for one
 * book. When a callback is present, it posts an UpdateContactFieldsShowTask with the model to the
 * main thread. The session must be non-null.
 */
package app.viewmodel;

import app.storage.AppExecutors;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.UpdateContactFieldsActivityModel;

public final class ContactFieldsLoader implements Runnable {
    public final ContactFieldsViewModel service;
    public final UserSession session;
    public final int bookId;
    public final ContactFieldsViewModel.ContactFieldsCallback callback;

    public ContactFieldsLoader(ContactFieldsViewModel service, UserSession session, int bookId, ContactFieldsViewModel.ContactFieldsCallback callback) {
        super();
        this.service = service;
        this.session = session;
        this.bookId = bookId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ContactFieldsViewModel service = this.service;
        UserSession session = this.session;
        int bookId = this.bookId;
        ContactFieldsViewModel.ContactFieldsCallback callback = this.callback;

        UpdateContactFieldsActivityModel fieldsModel = new UpdateContactFieldsActivityModel();

        // Both repository lookups take the user id first and the book id second.
        fieldsModel.setBookUserState(service.repository.getBookUserState(
                session.getUserId(), bookId)
        );

        fieldsModel.setBookUserProfileConfig(service.repository.getBookUserProfileConfig(
                session.getUserId(), bookId)
        );

        // With a null callback, the model is built and then discarded.
        if (callback != null) {
            AppExecutors.getInstance().mainThread.execute(
                    new UpdateContactFieldsShowTask(callback, fieldsModel)
            );
        }
    }
}
