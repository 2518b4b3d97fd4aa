package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.contact.ContactListModel;
import com.solvoto.devel.model.contact.ContactSummaryModel;

/**
 * Observer for the Contacts API that reloads the adapter based on the Contacts we got
 */
public final class ContactsPageObserver implements Observer<ContactListModel> {

    // Owner
    public final ContactsFragment owner;

    // Page offset
    public final int position;

    /**
     * Constructor
     */
    public ContactsPageObserver(ContactsFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Each page is appended to allContacts, so delivering the same page twice adds duplicates. The
     * model must be non-null.
     */
    @Override
    public final void onChanged(ContactListModel model) {

        // Add to all contacts
        owner.viewModel.allContacts.addAll(model.getContacts());
        owner.viewModel.isLoading = model.isHasMore();
        owner.viewModel.hasNextPage = false;

        // On the first page, prepend the user of the contact details
        if (position == 0) {

            // ContactsModel summary
            ContactSummaryModel summary = new ContactSummaryModel();
            // Needs contactDetails with its data already set. On page 0 its user becomes row 0,
            // ahead of that page's contacts.
            summary.setUser(owner.viewModel.contactDetails.getData().getUser());

            // Add to start
            owner.viewModel.allContacts.add(0, summary);
        }

        // Refresh the adapter
        owner.setupAdapter();

        // The archived group is filled once the first page says archived contacts exist.
        if (position == 0 && model.isHasArchived()) {
            owner.loadArchivedContacts(0);
        }
    }
}
