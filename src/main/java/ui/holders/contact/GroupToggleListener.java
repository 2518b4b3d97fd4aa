/*
 * Toggles a group of the contacts list and, on expand, starts loading that group's contacts from
 * offset 0. Group 1 loads archived contacts, any other group loads all contacts, and collapsing
 * loads nothing. The callback must be a ContactsFragment, whose view model, binding and loaders
 * are used directly.
 */
package ui.holders.contact;

import android.view.View;

import app.contact.ui.ContactsFragment;
import app.ui.adapter.ContactsExpandableAdapter;

public final class GroupToggleListener implements View.OnClickListener {
    public final GroupViewHolder holder;
    public final ContactsExpandableAdapter.ContactsListener callback;

    public GroupToggleListener(GroupViewHolder holder,
                               ContactsExpandableAdapter.ContactsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        GroupViewHolder groupViewHolder = holder;
        ContactsExpandableAdapter.ContactsListener listener = callback;
        int groupPosition = groupViewHolder.groupPosition;

        ContactsFragment contactsFragment = (ContactsFragment) listener;
        // The flag is set on every tap, collapse included, before any load starts.
        contactsFragment.viewModel.manualRequest = true;
        if (contactsFragment.binding.list.isGroupExpanded(groupPosition)) {
            contactsFragment.binding.list.collapseGroup(groupPosition);
        } else {
            contactsFragment.binding.list.expandGroup(groupPosition, true);
            // The expanded group's index is stored in the view model's totalCount. For example,
            // expanding group 1 stores 1 and then calls loadArchivedContacts(0).
            contactsFragment.viewModel.totalCount = groupPosition;
            if (groupPosition == 1) {
                contactsFragment.loadArchivedContacts(0);
            } else {
                contactsFragment.loadAllContacts(0);
            }
        }
    }
}
