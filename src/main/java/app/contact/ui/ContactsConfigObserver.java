/*
 * Observes ContactsConfig changes for a ContactsFragment and only writes a debug log entry on each
 * change.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.database.model.ContactsConfig;

public final class ContactsConfigObserver implements Observer<ContactsConfig> {

    // Owner
    public final ContactsFragment owner;

    /**
     * Constructor
     */
    public ContactsConfigObserver(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(ContactsConfig config) {

        // The config argument is never read, so a null config is logged the same way.
        timber.log.Timber.d("onContactsConfig", new Object[0]);
    }
}
