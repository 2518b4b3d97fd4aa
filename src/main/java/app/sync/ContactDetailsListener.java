/*
 * Observes contact detail responses for one book and, for each non-null response, runs
 * ModelSaver.saveContact with the book id and response on the disk I/O executor, where the contact
 * row is written.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.contact.ContactDetailsHashModel;

public final class ContactDetailsListener implements Observer {
    public final int bookId;

    public ContactDetailsListener(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        ContactDetailsHashModel model = (ContactDetailsHashModel) obj;
        if (model != null) {
            AppExecutors.getInstance().diskIO.execute(() -> ModelSaver.saveContact(bookId, model));
        }
    }
}
