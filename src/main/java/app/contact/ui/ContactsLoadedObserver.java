package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.contact.ContactListModel;

/**
 * Observer for the Contacts API that reloads the adapter based on the Contacts we got
 */
public final class ContactsLoadedObserver implements Observer<ContactListModel> {

    // Owner
    public final ContactsFragment owner;

    /**
     * Constructor
     */
    public ContactsLoadedObserver(ContactsFragment owner) {
        this.owner = owner;
    }

    /**
     * The model must be non-null. Each page is appended to filteredContacts, which a load from
     * offset 0 clears first, and hasNextPage is reset to false on every result.
     */
    @Override
    public final void onChanged(ContactListModel model) {

        // Store the contacts
        owner.viewModel.filteredContacts.addAll(model.getContacts());
        owner.viewModel.isLoading = model.isHasMore();
        owner.viewModel.hasNextPage = false;

        // Refresh the adapter
        owner.setupAdapter();
    }
}
