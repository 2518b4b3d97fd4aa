/*
 * Observes details for one contact and saves each non-null value with ModelSaver.saveContact on
 * the disk executor, keyed by the id given at construction.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.contact.ContactDetailsHashModel;

import androidx.lifecycle.Observer;

public final class ContactDetailsObserver2 implements Observer {
    public final int contactId;

    @Override
    public final void onChanged(Object obj) {
        ContactDetailsHashModel contactsModel = (ContactDetailsHashModel) obj;
        if (contactsModel != null) {
            // The save is queued on the disk I/O executor, so onChanged does not block the
            // observer's thread.
            AppExecutors.getInstance().diskIO.execute(() -> {
                ModelSaver.saveContact(contactId, contactsModel);
            });
        }
    }

    public ContactDetailsObserver2(int contactId) {
        this.contactId = contactId;
    }
}
