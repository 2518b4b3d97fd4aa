package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.contact.ContactDetailsHashModel;

/**
 * Observer for the ContactDetails API that stores the details and loads the contacts
 */
public final class ContactDetailsSelectObserver implements Observer<ContactDetailsHashModel> {

    // Owner
    public final ContactsFragment owner;

    /**
     * Constructor
     */
    public ContactDetailsSelectObserver(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(ContactDetailsHashModel model) {

        // Set the ContactDetails
        owner.viewModel.contactDetails = model;
        // Details are stored before loadAllContacts runs, so anything it triggers sees these
        // details and not older ones.
        owner.loadAllContacts(0);
    }
}
