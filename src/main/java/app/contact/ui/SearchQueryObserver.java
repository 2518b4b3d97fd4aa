package app.contact.ui;

import android.text.Editable;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.contact.ContactListModel;
import com.solvoto.devel.model.contact.ContactSummaryModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.viewmodel.ContactListViewModel;

/**
 * Observer for the contacts search that reloads the adapter based on the contacts we got
 */
public final class SearchQueryObserver implements Observer<ContactListModel> {

    // Listener
    public final ContactsFragment listener;

    // Edit text
    public final Editable text;

    /**
     * Constructor
     */
    public SearchQueryObserver(ContactsFragment listener, Editable text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public final void onChanged(ContactListModel model) {

        ContactListViewModel viewModel = listener.viewModel;

        // Refill the list with the results
        String query = text.toString();
        // Cleared before refilling so results of an earlier query never linger; a null model or
        // null contact list leaves it empty.
        viewModel.selectedContacts.clear();
        if (model != null && model.getContacts() != null) {

            viewModel.selectedContacts.addAll(model.getContacts());
        }

        // If the list is empty, add no results elem
        int size = viewModel.selectedContacts.size();
        // An empty result gets one placeholder row instead. Its user name is the empty-search
        // string formatted with the query text read above, so the list always has at least one
        // row.
        if (size == 0) {

            // ContactsModel summary
            ContactSummaryModel summary = new ContactSummaryModel();

            // Create a dummy user
            UserSummaryModel user = new UserSummaryModel();
            user.setName(viewModel.getApplication().getString(R.string.contacts_search_empty, query));
            summary.setUser(user);

            viewModel.selectedContacts.add(summary);
        }

        // Refresh the adapter
        listener.setupAdapter();
    }
}
