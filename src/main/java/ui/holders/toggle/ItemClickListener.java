/*
 * Forwards a tap on a community member row to the listener as onItemClick, passing the row's
 * position.
 */
package ui.holders.toggle;

import android.view.View;

import app.ui.adapter.CommunityMembersAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final ClickableViewHolder holder;
    public final CommunityMembersAdapter.CommunityMemberListener callback;

    public ItemClickListener(ClickableViewHolder holder, CommunityMembersAdapter.CommunityMemberListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        CommunityMembersAdapter.CommunityMemberListener listener = callback;
        // The position is asked for at click time rather than stored earlier, so it matches the
        // row's current place in the adapter.
        int position = holder.getAdapterPosition();
        listener.onItemClick(position);
    }
}
