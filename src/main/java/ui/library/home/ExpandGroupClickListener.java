/*
 * Expands or collapses the library home list group whose header was tapped, using the holder's
 * current group position. The fragment that owns the list is reached through the listener's
 * presenter.
 */
package ui.library.home;

import android.view.View;
import android.widget.ExpandableListView;

import com.solvoto.devel.activity.library.LibraryHomeActivity;

import app.ui.adapter.ShelfGroupClickListener;

public final class ExpandGroupClickListener implements View.OnClickListener {
    public final GroupViewHolder holder;
    public final GroupViewHolder.GroupClickListener listener;

    @Override
    public final void onClick(View view) {
        GroupViewHolder holder = this.holder;
        GroupViewHolder.GroupClickListener listener = this.listener;
        int groupPosition = holder.groupPosition;
        // Two casts: the listener must be a ShelfGroupClickListener whose presenter callback is the
        // library home fragment.
        LibraryHomeActivity.LibraryHomeFragment fragment = (LibraryHomeActivity.LibraryHomeFragment) ((ShelfGroupClickListener) listener).presenter.listener;
        // The state comes from the list itself, so a tap always flips what is shown, even if the
        // group was changed elsewhere.
        boolean groupExpanded = fragment.binding.list.isGroupExpanded(groupPosition);
        ExpandableListView listView = fragment.binding.list;
        if (groupExpanded) {
            listView.collapseGroup(groupPosition);
        } else {
            // The true argument requests an animated expansion.
            listView.expandGroup(groupPosition, true);
        }
    }

    public ExpandGroupClickListener(GroupViewHolder holder, GroupViewHolder.GroupClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
