/*
 * Shows or hides the contacts search input, and attaches the fragment's search watcher only while
 * the input is visible. Hiding the input also clears its text, dismisses the keyboard, empties the
 * selected contacts and rebuilds the adapter. The callback must be a ContactsFragment.
 */
package ui.holders.contact;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.contact.ui.ContactsFragment;
import app.ui.adapter.ContactsExpandableAdapter;

public final class SearchToggleListener implements View.OnClickListener {
    public final ContactsExpandableAdapter.ContactsListener callback;

    public SearchToggleListener(ContactsExpandableAdapter.ContactsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ContactsFragment contactsFragment = (ContactsFragment) callback;
        if (contactsFragment.binding.searchInput.getVisibility() == View.VISIBLE) {
            // The watcher is detached before the text is cleared, so the setText call below does
            // not reach it.
            contactsFragment.binding.searchInput.removeTextChangedListener(contactsFragment.searchWatcher);
            contactsFragment.binding.searchInput.setText("");
            contactsFragment.binding.searchInput.setVisibility(View.GONE);
            Context context = contactsFragment.requireContext();
            IBinder windowToken = contactsFragment.binding.searchInput.getWindowToken();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is dismissed with the input's window token, and flags of 0 add no
            // conditions.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            contactsFragment.viewModel.selectedContacts.clear();
            // Selection is cleared before the adapter is rebuilt, so the new adapter starts with
            // nothing selected.
            contactsFragment.setupAdapter();
        } else {
            contactsFragment.binding.searchInput.setVisibility(View.VISIBLE);
            // The watcher is attached after the input is shown, so it only sees text entered from
            // this point on.
            contactsFragment.binding.searchInput.addTextChangedListener(contactsFragment.searchWatcher);
        }
    }
}
