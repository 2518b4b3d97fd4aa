package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.contact.ContactDetailsHashModel;

/**
 * Observer for the contact details that refreshes the shared view model
 */
public final class SharedContactDetailsObserver implements Observer<ContactDetailsHashModel> {

    // Owner
    public final ContactSharedFragment owner;

    /**
     * Constructor
     */
    public SharedContactDetailsObserver(ContactSharedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(ContactDetailsHashModel model) {

        // The received model is ignored; every change only triggers a refresh for the owner's
        // current book and user ids.
        owner.sharedViewModel.getContactRequestors(owner.bookId, owner.userId);
    }
}
