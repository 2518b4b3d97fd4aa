/*
 * Toggles a chapter group in the contents fragment's expandable list. A tap collapses the group at
 * the holder's stored position if it is expanded, and otherwise expands it with animation. The
 * fragment is reached by casting the listener to BookContentsGroupClickHandler and taking its
 * adapter's listener.
 */
package app.book.chapter;

import android.view.View;
import android.widget.ExpandableListView;

import app.ui.adapter.BookContentsGroupClickHandler;
import app.book.callbacks.BookContentsFragment;

/**
 * Whenever the group is selected, we expand / collapse it
 */
public final class ChapterGroupExpandListener implements View.OnClickListener {

    public final ChapterGroupViewHolder holder;
    public final ChapterGroupViewHolder.ChapterGroupListener listener;

    public ChapterGroupExpandListener(ChapterGroupViewHolder holder, ChapterGroupViewHolder.ChapterGroupListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        int groupPosition = holder.groupPosition;
        BookContentsFragment fragment = (BookContentsFragment) ((BookContentsGroupClickHandler) listener).adapter.listener;
        boolean groupExpanded = fragment.binding.expandableList.isGroupExpanded(groupPosition);
        ExpandableListView listView = fragment.binding.expandableList;
        if (groupExpanded) {
            listView.collapseGroup(groupPosition);
        } else {
            // The second argument asks ExpandableListView to animate the expansion; collapseGroup
            // above takes no such flag.
            listView.expandGroup(groupPosition, true);
        }
    }

}
