/*
 * Expands or collapses a group of the shared-contact expandable list when its header is tapped,
 * using the group index stored on the header holder.
 */
package ui.holders.contact;

import android.view.View;

import app.contact.ui.ContactSharedFragment;
import app.ui.adapter.SharedContactExpandableAdapter;

public final class GroupExpandListener implements View.OnClickListener {
    public final GroupHeaderViewHolder holder;
    public final SharedContactExpandableAdapter.SharedContactListener callback;

    public GroupExpandListener(GroupHeaderViewHolder holder, SharedContactExpandableAdapter.SharedContactListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        GroupHeaderViewHolder headerViewHolder = holder;
        SharedContactExpandableAdapter.SharedContactListener listener = callback;
        int groupPosition = headerViewHolder.groupPosition;

        // The callback must be a ContactSharedFragment, because the list is reached through its
        // binding. The group index is read from the holder at click time.
        ContactSharedFragment contactSharedFragment = (ContactSharedFragment) listener;
        if (contactSharedFragment.binding.expandableList.isGroupExpanded(groupPosition)) {
            contactSharedFragment.binding.expandableList.collapseGroup(groupPosition);
        } else {
            // Expanding passes true to animate the change, while collapsing uses the plain call.
            contactSharedFragment.binding.expandableList.expandGroup(groupPosition, true);
        }
    }
}
