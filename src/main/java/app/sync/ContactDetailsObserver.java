/*
 * Receives contact details and, for each non-null value, runs ModelSaver.saveContact on the
 * disk-IO executor with the user id fixed at construction.
 */
package app.sync;

import com.solvoto.devel.model.contact.ContactDetailsHashModel;

import app.storage.AppExecutors;

import androidx.lifecycle.Observer;

public final class ContactDetailsObserver implements Observer<ContactDetailsHashModel> {
    public final int userId;

    public ContactDetailsObserver(int userId) {
        this.userId = userId;
    }

    @Override
    public void onChanged(ContactDetailsHashModel contactDetails) {
        int userId = this.userId;

        // A null value queues no save.
        if (contactDetails != null) {
            AppExecutors.getInstance().diskIO.execute(
                    () -> ModelSaver.saveContact(userId, contactDetails)
            );
        }
    }
}
