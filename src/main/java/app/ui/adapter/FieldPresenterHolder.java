/*
 * Holds a CommunityMemberListAdapter as a ToggleViewHolder callback and adds no behavior of its
 * own.
 */
package app.ui.adapter;

import ui.holders.toggle.ToggleViewHolder;

public final class FieldPresenterHolder implements ToggleViewHolder.ToggleCallback {
    public final CommunityMemberListAdapter presenter;

    public FieldPresenterHolder(CommunityMemberListAdapter presenter) {
        this.presenter = presenter;
    }
}
