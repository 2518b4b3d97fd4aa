/*
 * Handles a member click by notifying the adapter's own listener first and then making the clicked
 * member the single selection.
 */
package app.ui.adapter;

import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;

public final class SelectMemberListener implements SingleUserSelectAdapter.SelectionListener {
    public final SingleUserSelectAdapter adapter;

    public SelectMemberListener(SingleUserSelectAdapter singleUserSelectAdapter) {
        this.adapter = singleUserSelectAdapter;
    }

    // Marks only the clicked member as selected
    @Override
    public final void onUserClick(int i) {
        SingleUserSelectAdapter singleUserSelectAdapter = this.adapter;
        singleUserSelectAdapter.listener.onUserClick(i);
        BaseSelectCommunityMemberModel clickedUser = singleUserSelectAdapter.users.get(i);
        for (BaseSelectCommunityMemberModel user : singleUserSelectAdapter.users) {
            // Compares ids, not positions: with ids 4, 7 and 9 and a click at index 1, only 7
            // stays selected, and any duplicate of 7 would be selected too.
            user.setSelected(user.getId() == clickedUser.getId());
        }
        // Redraws all rows, since any row may have lost its selection.
        singleUserSelectAdapter.notifyDataSetChanged();
    }
}
