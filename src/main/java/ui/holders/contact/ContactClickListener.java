/*
 * Handles a tap on a contact row by looking up the tapped contact and opening one of two screens,
 * depending on whether it is the signed-in user. The holder supplies the group and child position,
 * which are read at click time, and the fragment's adapter resolves them to a contact. The
 * callback must actually be a ContactsFragment, because the fragment's adapter, book id and
 * activity are all reached through a cast.
 */
package ui.holders.contact;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.contact.ContactFieldsActivity;
import com.solvoto.devel.model.session.UserSummaryModel;

import app.contact.ui.ContactsFragment;
import e.j.a.session.SessionManager;
import app.ui.adapter.ContactsExpandableAdapter;
import app.util.AppUtilsKt;
import util.AppStrings;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactViewHolder holder;
    public final ContactsExpandableAdapter.ContactsListener callback;

    public ContactClickListener(ContactViewHolder holder, ContactsExpandableAdapter.ContactsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ContactViewHolder contactViewHolder = holder;
        ContactsExpandableAdapter.ContactsListener listener = callback;
        int groupPosition = contactViewHolder.groupPosition;
        int childPosition = contactViewHolder.childPosition;

        ContactsFragment contactsFragment = (ContactsFragment) listener;
        UserSummaryModel contact = contactsFragment.adapter.getChild(groupPosition, childPosition);
        // The session keeps the current user's id as a string, so it is parsed for the comparison.
        // For example, with session id "42", tapping contact 42 opens the fields screen with
        // book_id and user_id extras instead of the details screen.
        if (contact.getId() == Integer.parseInt(SessionManager.getInstance().getCurrentUserId())) {
            Context context = contactsFragment.requireContext();
            int bookId = contactsFragment.bookId;
            int userId = contact.getId();
            Intent intent = AppStrings.intentWithExtra(context, ContactFieldsActivity.class, "book_id", bookId);
            intent.putExtra("user_id", userId);
            contactsFragment.startActivity(intent);
        } else {
            // Contacts with an id of zero or below have no details screen, and returning here also
            // skips the forward transition below.
            if (contact.getId() <= 0) {
                return;
            }
            Intent intent = ContactDetailsControllerActivity.createIntent(contactsFragment.requireActivity(), contactsFragment.bookId, contact.getId());
            contactsFragment.startActivity(intent);
        }
        // This runs after either startActivity call, so both screens open with the same forward
        // animation.
        AppUtilsKt.overridePendingTransitionForward(contactsFragment.requireActivity());
    }
}
